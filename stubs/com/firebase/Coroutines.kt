/*
 * Stand-in for the shrunk names of kotlinx-coroutines pieces (Job, CoroutineScope, Channel). Each name
 * hands on to the real library: lB is a Job, Kg a CoroutineScope, zd a Channel. hq.H (the Job key)
 * and Rl0.a (the Channel factory) live on their objects in Ui.kt.
 */
@file:OptIn(InternalCoroutinesApi::class)

package com.firebase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.cancellation.CancellationException

typealias lB = Job

typealias Kg = CoroutineScope

typealias zd = Channel<Any?>

fun lB.b(): Boolean = isActive

fun lB.i(): Throwable = getCancellationException()

fun lB.a(cause: CancellationException?) = cancel(cause)

suspend fun lB.N() = join()

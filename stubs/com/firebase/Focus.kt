/*
 * Stand-in for Compose UI's FocusRequester: it can request and free focus and says whether it has it;
 * FocusRequesterElement attaches one to a node's modifier.
 */
package com.firebase

class Jj {
    var hasFocus: Boolean = false
        private set

    fun requestFocus() {
        hasFocus = true
    }

    fun freeFocus() {
        hasFocus = false
    }
}

// Modifier.focusRequester: ties the requester to the node it is attached to.
data class FocusRequesterElement(val focusRequester: Jj) : AK()

// Stand-in for Firebase Auth: there is no sign-in here, so every app's user is signed out.
package com.google.firebase.auth

import com.google.firebase.FirebaseApp

class FirebaseUser

class FirebaseAuth private constructor() {
    /** The signed-in user; always null (signed out). */
    val currentUser: FirebaseUser? = null

    companion object {
        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = FirebaseAuth()
    }
}

package com.bumptech.glide

import androidx.fragment.app.Fragment

/** A short toast from a fragment (the Kotlin form of f_2.t). */
fun Fragment.t(message: String) = f_2.t(this, message)

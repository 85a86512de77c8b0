package app.di

import androidx.fragment.app.Fragment

/** The Koin scope a fragment's view models are made in. */
fun viewModelOwner(fragment: Fragment): ComponentScope = fragment.scope()

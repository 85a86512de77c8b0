package ca

import kotlinx.coroutines.flow.SharingStarted

/** SharingStarted.Lazily under the code's name: a() gives it. */
class q1_2 private constructor(started: SharingStarted) : SharingStarted by started {
    companion object {
        @JvmStatic
        fun a(): q1_2 = q1_2(SharingStarted.Lazily)
    }
}

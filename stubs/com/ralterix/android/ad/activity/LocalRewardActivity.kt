// Stands in for the maker's ad module (com.ralterix.android.ad, not served): the local reward-video screen.
// No reward video loads here, so it reports "not rewarded" (RESULT_CANCELED) and closes at once.
package com.ralterix.android.ad.activity

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView

class LocalRewardActivity : Activity() {
    lateinit var bottomImageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bottomImageView = ImageView(this)
        setResult(RESULT_CANCELED)
        finish()
    }
}

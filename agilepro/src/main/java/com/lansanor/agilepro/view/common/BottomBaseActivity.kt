/*
 * Base screen that sets a shared main layout, inflates the subclass's layout into its content
 * frame, then hands control to the subclass.
 */
package com.lansanor.agilepro.view.common

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.lansanor.agilepro.R

abstract class  BottomBaseActivity : AppCompatActivity() {
    lateinit var wheretoRender: FrameLayout

    private fun renderView(layoutResID: Int) {
        wheretoRender = findViewById(R.id.content_frame)
        val layoutToInflate = LayoutInflater.from(this).inflate(layoutResID, null)
        wheretoRender.addView(layoutToInflate)
    }
    protected abstract val layout: Int
    protected abstract fun bindEvents()
    protected abstract fun initializeUI(supportFragmentManager: FragmentManager)
    /**
     * The order matters: the shared layout must exist before content_frame is looked up, and the
     * subclass views must be added before initializeUI and bindEvents look for them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        renderView(layout)
        initializeUI(supportFragmentManager)
        bindEvents()
    }
}

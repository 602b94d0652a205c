/*
 * Shows a signature panel and returns what was drawn to the caller as PNG bytes. jump starts it
 * for a result with request code 1000. Confirm compresses the panel's bitmap into the "bitmap"
 * extra and finishes with RESULT_OK. Cancel finishes with no result, and redo is forwarded to the
 * panel. CancelAdapt is the AutoSize marker interface that turns off screen-size adaptation for
 * this screen.
 */
package com.solvivia.server.function.report

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.solvivia.server.databinding.ActivitySignWriteBinding
import com.solvivia.server.function.base.BaseActivity
import com.jakewharton.rxbinding2.view.RxView
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.internal.CancelAdapt

open class SignWriteActivity : BaseActivity(), CancelAdapt {


    lateinit var binding: ActivitySignWriteBinding


    override fun setContent() {
        super.setContent()
        binding = ActivitySignWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun findControls() {
        super.findControls()

        initLoading()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun setListener() {
        super.setListener()
        // All three buttons are throttled to the first tap per second, which keeps repeated taps
        // from finishing twice.
        RxView.clicks(binding.btnSignConfirm)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // When the panel has no bitmap, the tap does nothing and the screen stays open.
                if (binding.llSignPanel.bitmap != null) {
                    val intent = Intent()
                    val bitmap: Bitmap = binding.llSignPanel.bitmap
                    val baos = ByteArrayOutputStream()
                    // PNG is lossless, so the quality value of 80 is ignored by Android's
                    // compressor.
                    bitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        80,
                        baos
                    )
                    intent.putExtra("bitmap", baos.toByteArray())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        RxView.clicks(binding.btnSignCancel)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Finishing without setResult gives the caller RESULT_CANCELED and no data.
                finish()
            }
        RxView.clicks(binding.btnRedo)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                binding.llSignPanel.redo()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }



    override fun initControls() {
        super.initControls()
    }

    companion object{
        fun jump(mContext: Activity) {
            val intent = Intent(mContext, SignWriteActivity::class.java)
            // Callers match this request code in their onActivityResult to read the "bitmap"
            // bytes.
            mContext.startActivityForResult(intent, 1000)
        }
    }

}

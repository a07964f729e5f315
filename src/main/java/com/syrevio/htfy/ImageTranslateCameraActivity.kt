package com.syrevio.htfy

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.runner.TaskRunnable
import app.translate.CameraClickListener
import app.translate.ImageProcessor
import app.settings.TranslateSettings
import com.syrevio.htfy.network.Languages
import com.syrevio.htfy.databinding.ActivityImageTranslateCameraBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** 拍照翻译：相机预览、语言选择，拍照或从相册选图后进入结果页 */
class ImageTranslateCameraActivity : BaseActivity() {
    @JvmField
    var binding: ActivityImageTranslateCameraBinding? = null

    /** Bound with the preview once the camera provider is ready (TaskRunnable kind 2). */
    @JvmField
    var imageCapture: ImageCapture? = null

    /** Set by the shutter; cleared when the photo is saved (TaskRunnable kind 3) or the capture fails (UiTask kind 9). */
    @JvmField
    var isCapturing = false

    /** Set when a photo is handed on with the shutter and album disabled; cleared when this screen shows again. */
    @JvmField
    var frozen = false

    /** Set while CameraTranslateJob prepares the photo for the result screen. */
    @JvmField
    var isTranslating = false

    @JvmField
    var cameraExecutor: ExecutorService? = null

    /** The album import screen opens the result screen itself, so its result is not used. */
    @JvmField
    val albumLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun isLightStatusBars(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityImageTranslateCameraBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // A single thread, so camera tasks run one after another; onDestroy shuts it down.
        cameraExecutor = Executors.newSingleThreadExecutor()

        // 0 closes, 1 and 2 pick the languages, 3 swaps them, 4 takes the photo, 5 opens the album.
        binding.btnBack.setOnClickListener(CameraClickListener(this, 0))
        binding.btnFromLang.setOnClickListener(CameraClickListener(this, 1))
        binding.btnToLang.setOnClickListener(CameraClickListener(this, 2))
        binding.btnSwap.setOnClickListener(CameraClickListener(this, 3))
        binding.captureButton.setOnClickListener(CameraClickListener(this, 4))
        binding.galleryButton.setOnClickListener(CameraClickListener(this, 5))

        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread, where CameraX requires the camera to be bound to
        // the lifecycle.
        cameraProviderFuture.addListener(TaskRunnable(cameraProviderFuture, 2, this), ContextCompat.getMainExecutor(this))
    }

    override fun onResume() {
        super.onResume()
        // The result screen changes the same languages, so the labels are read again on every return.
        updateLanguageLabels()
        // Runs once per hand-off; a resume with nothing handed on leaves the buttons as they are.
        if (frozen) {
            frozen = false
            binding!!.captureButton.isEnabled = true
            binding!!.galleryButton.isEnabled = true
        }
    }

    fun updateLanguageLabels() {
        binding!!.tvFromLang.text = ImageProcessor.findLanguageName(TranslateSettings.fromCode, Languages.picFrom)
        binding!!.tvToLang.text = ImageProcessor.findLanguageName(TranslateSettings.toCode, Languages.picTo)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tasks already queued still run; new ones are rejected from here on.
        cameraExecutor?.shutdown()
    }
}

/*
 * Shows recent images in a one-column list, with an import button whose label and opacity follow
 * whether an image is chosen. Images load on the IO dispatcher inside lifecycleScope. They are
 * then appended on the main thread to the list the adapter shares, followed by a full refresh. The
 * public selectedUri holds the selection that updateImportCount reads.
 */
package com.syrevio.htfy

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.actions.ActivityAction
import com.syrevio.htfy.databinding.ActivityAlbumImportBinding
import com.syrevio.htfy.network.TranslateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.translate.AlbumItem
import app.translate.AlbumImportClickListener
import app.translate.LoadRecentImages
import app.translate.RecentItemClickListener
import app.translate.SelectionAdapter

class AlbumImportActivity : BaseActivity() {
    private lateinit var binding: ActivityAlbumImportBinding
    private val repository = TranslateRepository()
    /**
     * The adapter gets this same list instance, so whatever is added here is what it displays, but
     * it needs notifyDataSetChanged afterwards.
     */
    private val selectedItems = ArrayList<Any>()
    @JvmField
    val adapter: SelectionAdapter = SelectionAdapter(
        selectedItems,
        ActivityAction(3, this),
        RecentItemClickListener(0, this)
    )
    @JvmField
    var selectedUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlbumImportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener(AlbumImportClickListener(this, 0))
        binding.rvAlbum.layoutManager = GridLayoutManager(this, 1)
        binding.rvAlbum.adapter = adapter
        binding.btnImport.setOnClickListener(AlbumImportClickListener(this, 1))
        updateImportCount()
        lifecycleScope.launch {
            val images = withContext(Dispatchers.IO, LoadRecentImages(this@AlbumImportActivity, null) as suspend CoroutineScope.() -> ArrayList<AlbumItem>)
            selectedItems.addAll(images)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The button is not bound to selectedUri, so call this after any change to it. With null, the
     * count is 0 and the button dims to 0.45 alpha; otherwise the count is 1 at full opacity.
     */
    fun updateImportCount() {
        val count = if (selectedUri != null) 1 else 0
        binding.btnImport.text = getString(R.string.pic_import_count, count, 1)
        binding.btnImport.alpha = if (count > 0) 1.0f else 0.45f
    }
}

/*
 * Hosts the quick-tool cards of the second main tab, and each card opens another screen. The
 * dictionary, history and dialog cards go through one shared activity-result launcher, the image
 * card goes through InstantHelperClickListener, and the banner opens a web page through an
 * ACTION_VIEW intent. The binding exists only between onCreateView and onDestroyView.
 */
package com.syrevio.htfy

import com.syrevio.htfy.databinding.FragmentInstantHelperBinding
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import app.translate.InstantHelperClickListener

class InstantHelperFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The !! uses in onViewCreated rely on
     * onCreateView having run first.
     */
    private var binding: FragmentInstantHelperBinding? = null
    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created.
     * The empty callback discards whatever the launched screens return.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_instant_helper, container, false)
        binding = FragmentInstantHelperBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.cardDict.setOnClickListener {
            val intent = Intent(requireContext(), DictSearchActivity::class.java)
            resultLauncher.launch(intent)
        }

        binding!!.cardImage.setOnClickListener {
            // A new listener is built on each click with this fragment and the fixed argument 1,
            // then invoked directly with the clicked view.
            InstantHelperClickListener(this, 1).onClick(it)
        }

        binding!!.cardHistory.setOnClickListener {
            val intent = Intent(requireContext(), HistoryHubActivity::class.java)
            resultLauncher.launch(intent)
        }

        binding!!.cardDialog.setOnClickListener {
            val intent = Intent(requireContext(), FaceTranslateActivity::class.java)
            resultLauncher.launch(intent)
        }

        binding!!.ivAssistantBanner.setOnClickListener {
            val url = "https://assistant.example/web-tool.html"
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setData(url.toUri())
            }
            // Started through the view's context rather than resultLauncher, so no result is
            // routed back here.
            it.context.startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

/*
 * Builds the "mine" screen from a layout inflated in onCreateView and fills four menu rows in
 * onViewCreated. Each row gets an icon, a title and a click action through bindMenuItem. Two rows
 * open WebViewActivity with an "extra_type" string naming the page, one shows a top toast, and the
 * about row shows a toast and then opens AboutActivity. The binding field is set before
 * onViewCreated reads it and is cleared in onDestroyView.
 */
package com.syrevio.htfy

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syrevio.htfy.databinding.FragmentMineBinding
import com.syrevio.htfy.databinding.ItemMineMenuBinding
import app.translate.DrawableRes
import app.translate.LayoutIds
import app.translate.StringIds

/** “我的”页面 Fragment：展示用户相关菜单与功能入口 */
class MineFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, and the !! reads in onViewCreated rely
     * on that.
     */
    private var binding: FragmentMineBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.fragment_mine, container, false)
        // bind looks up the child views in the layout already inflated above, and the view is not
        // attached here because the fragment adds the returned view itself.
        val b = FragmentMineBinding.bind(view)
        binding = b
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 将各菜单项与图标、文本以及点击行为绑定
        bindMenuItem(binding!!.itemContact, DrawableRes.ic_mine_contact, StringIds.mine_contact) {
            (requireActivity() as? BaseActivity)?.showTopToast(StringIds.mine_contact_toast)
        }
        bindMenuItem(binding!!.itemPrivacy, DrawableRes.ic_mine_privacy, StringIds.mine_privacy) {
            startActivity(Intent(requireContext(), WebViewActivity::class.java).putExtra("extra_type", "privacy_policy"))
        }
        bindMenuItem(binding!!.itemAgreement, DrawableRes.ic_mine_agreement, StringIds.mine_agreement) {
            startActivity(Intent(requireContext(), WebViewActivity::class.java).putExtra("extra_type", "user_agreement"))
        }
        bindMenuItem(binding!!.itemAbout, DrawableRes.ic_mine_about, StringIds.mine_about) {
            (requireActivity() as? BaseActivity)?.showTopToast(StringIds.mine_about_toast)
            // Starts even when the cast to BaseActivity yields null and no toast is shown.
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
    }

    /**
     * The listener is set on the row's root, so a tap anywhere on the row runs onClick, and a
     * second call on the same row replaces the earlier listener.
     */
    private fun bindMenuItem(item: ItemMineMenuBinding, iconRes: Int, titleRes: Int, onClick: () -> Unit) {
        item.ivIcon.setImageResource(iconRes)
        item.tvTitle.setText(titleRes)
        item.root.setOnClickListener { onClick() }
    }

    /**
     * The reference is dropped before super, so the fragment holds no views once its view is gone.
     */
    override fun onDestroyView() {
        // 解除绑定，释放视图引用，避免内存泄漏
        binding = null
        super.onDestroyView()
    }
}

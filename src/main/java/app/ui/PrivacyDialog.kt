package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.syrevio.htfy.R
import com.syrevio.htfy.databinding.DialogPrivacyBinding

/**
 * Consent dialog shown until the user agrees once. The policy link reports through onShowPrivacy;
 * agree and disagree close the dialog and report the choice through onPrivacyResponse.
 */
class PrivacyDialog(
    context: Context,
    private val onShowPrivacy: () -> Unit,
    private val onPrivacyResponse: (Boolean) -> Unit
) : Dialog(context, R.style.PrivacyDialogTheme) {

    private lateinit var binding: DialogPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Consent needs an explicit answer, so back and outside taps don't close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The policy link leaves the dialog open, so the user can read the policy and still has to
        // answer.
        binding.tvPrivacyFooter.setOnClickListener { onShowPrivacy() }
        binding.btnPrivacyAgree.setOnClickListener {
            // Dismissed before the answer is reported, so the callback can open another screen or
            // finish the activity with the dialog already gone.
            dismiss()
            onPrivacyResponse(true)
        }
        binding.btnPrivacyDisagree.setOnClickListener {
            dismiss()
            onPrivacyResponse(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Centered at 82% of the screen width, like the app's other dialogs.
        window?.run {
            setGravity(Gravity.CENTER)
            // Example: a 1080-pixel-wide screen gives a width of 885 pixels; the height follows
            // the content.
            setLayout((context.resources.displayMetrics.widthPixels * 0.82f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}

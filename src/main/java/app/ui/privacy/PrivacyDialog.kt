/*
 * Shows a privacy or terms dialog whose chosen substrings become tappable links to the
 * service-terms or privacy-policy URL. The companion factories pack every text and flag into the
 * arguments Bundle, and onViewCreated reads them back to set up the title, the message spans and
 * the buttons. Click listeners live only in fields, so callers set them on the instance before
 * showing it. Each button runs its listener first and then dismisses the dialog.
 */
package app.ui.privacy

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.Utils
import com.brilenix.funtime.R
import databinding.PrivacyDialogBinding
import app.misc.UrlOpener

class PrivacyDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated reads it.
     */
    private lateinit var binding: PrivacyDialogBinding

    private var title: String? = null
    /**
     * Filled in onViewCreated from the arguments, or with an empty string when the message is
     * absent.
     */
    private lateinit var allMessage: String
    private var boldMessage: Array<out String>? = null
    private var confirmText: String? = null
    private var cancelText: String? = null
    /**
     * The initial false is overwritten in onViewCreated before it is used.
     */
    private var cancelable = false
    /**
     * These listeners are not put in the arguments Bundle, so a fragment the system recreates from
     * its arguments comes back without them.
     */
    private var confirmClickListener: View.OnClickListener? = null
    private var cancelClickListener: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent container, so the given
        // inflater and container go unused.
        binding = PrivacyDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // The dialog takes 90% of the screen width and its content's height; on a 1080 px wide
        // display that gives (1080 * 0.9).toInt() = 972 px.
        dialog?.window?.setLayout((dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Makes the window behind the inflated layout transparent, so only the layout draws
        // visible chrome.
        dialog?.window?.decorView?.setBackground(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = arguments?.getString(KEY_TITLE)
        allMessage = arguments?.getString(KEY_ALL_MESSAGE) ?: ""
        boldMessage = arguments?.getStringArray(KEY_BOLD_MESSAGE)
        confirmText = arguments?.getString(KEY_CONFIRM_TEXT)
        cancelText = arguments?.getString(KEY_CANCEL_TEXT)
        // A missing arguments Bundle gives true here, but a Bundle without this key gives false,
        // because getBoolean defaults to false.
        cancelable = arguments?.getBoolean(KEY_CANCELABLE) ?: true

        // Controls whether Back or a touch outside the dialog dismisses it.
        isCancelable = cancelable

        if (title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        }

        // 使用span
        if (boldMessage.isNullOrEmpty()) {
            binding.tvMessage.text = allMessage
        } else {
            val spannableString = SpannableString(allMessage)
            for (bold in boldMessage!!) {
                // Only the first occurrence of each substring is linked, and a missing substring
                // gives -1, which the check below skips.
                val start = allMessage.indexOf(bold)
                val end = start + bold.length
                if (start >= 0) {

                    // 创建可点击的Span
                    val linkSpan = LinkSpan(bold, this)
                    // The clickable span and the colour span cover the same start..end range, so
                    // the linked text is coloured exactly where it reacts to taps.
                    spannableString.setSpan(linkSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    // 设置超链接颜色
                    val linkColor = ContextCompat.getColor(requireActivity(), R.color.colorFF406BF7) // 超链接颜色
                    spannableString.setSpan(ForegroundColorSpan(linkColor), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            binding.tvMessage.text = spannableString
            // ClickableSpan only receives taps once the TextView has LinkMovementMethod as its
            // movement method.
            binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        }
        // An empty or null cancel text hides both the cancel button and the divider beside it,
        // leaving only the confirm button.
        if (cancelText.isNullOrEmpty()) {
            binding.btnCancel.visibility = View.GONE
            binding.viewDivider.visibility = View.GONE

        } else {
            binding.btnCancel.visibility = View.VISIBLE
            binding.viewDivider.visibility = View.VISIBLE
        }
        // The text is set even when the button is hidden, and null gives an empty label.
        binding.btnCancel.text = cancelText
        binding.btnConfirm.text = confirmText

        binding.btnCancel.setOnClickListener { handleCancelClick(it)} // 添加取消按钮的点击方法
        binding.btnConfirm.setOnClickListener { handleConfirmClick(it)}
    }

    /**
     * 处理取消按钮的点击方法
     */
    private fun handleCancelClick(it: View) {
        // The caller's listener gets the tapped button view before the dialog closes, so it still
        // runs while the fragment is attached.
        cancelClickListener?.onClick(it)
        dismiss() // 关闭对话框
    }

    fun setOnCancelClickListener(listener: View.OnClickListener?) {
        cancelClickListener = listener
    }

    private fun handleConfirmClick(it: View) {
        confirmClickListener?.onClick(it)
        dismiss() // 关闭对话框
    }

    fun setOnConfirmClickListener(listener: View.OnClickListener?) {
        confirmClickListener = listener
    }


    /**
     * Uses the fixed tag "dialog", so a FragmentManager lookup by that tag finds this dialog.
     */
    fun show(manager: FragmentManager) {
        val tag = "dialog"
        show(manager, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment with a plain commit instead of DialogFragment's own show logic. When
        // the manager has already saved state, commit throws IllegalStateException, and that is
        // only printed, so the dialog is not shown and no error reaches the caller.
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * 处理 TextView 中的 Span 被点击的动作
     */
    private class LinkSpan(
        // boldText 为被点击字符串
        private val boldText: String,

        private val dialog: PrivacyDialog
    ) : ClickableSpan() {

        /**
         * Compares the tapped text with the current locale's strings; any substring matching
         * neither resource does nothing when tapped.
         */
        override fun onClick(widget: View) {
            val context = dialog.requireContext()
            when (boldText) {
                context.getString(R.string.service_protocol2) -> {
                    UrlOpener.openUrl(context, SERVICE_PROTOCOL_URL)
                }
                context.getString(R.string.privacy_policy2) -> {
                    UrlOpener.openUrl(context, PRIVACY_POLICY_URL)
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the paint's link colour but drops the underline that ClickableSpan draws by
            // default.
            ds.color = ds.linkColor // 设置颜色
            ds.isUnderlineText = false // 去掉超链接默认的下划线
        }
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_ALL_MESSAGE = "allMessage"
        const val KEY_BOLD_MESSAGE = "boldMessage"
        const val KEY_CONFIRM_TEXT = "confirmText"
        const val KEY_CANCEL_TEXT = "cancelText"
        const val KEY_CANCELABLE = "cancelable"
        const val SERVICE_PROTOCOL_URL = "http://provider.example/serviceprotocol"  // Базовый адрес эталона условий обслуживания
        const val PRIVACY_POLICY_URL = "http://provider.example/privacypolicy"  // Базовый адрес политики конфиденциальности


        /**
         * Resolves each string resource through the application context and then delegates to
         * create. The spread arrayOf(*boldMessage) hands create a new array rather than the
         * caller's.
         */
        fun createFromResources(
            @StringRes title: Int = R.string.privacy_policy,
            @StringRes allMessage: Int,

            boldMessage: Array<String> = arrayOf(""),
            @StringRes confirmText: Int,
            @StringRes cancelText: Int,
            cancelable: Boolean = true,
        ): PrivacyDialog {
            val _title = Utils.getApp().resources.getString(title)
            val _allMessage = Utils.getApp().resources.getString(allMessage)
            val _confirmText = Utils.getApp().resources.getString(confirmText)
            val _cancelText = Utils.getApp().resources.getString(cancelText)
            return create(_title, _allMessage, arrayOf(*boldMessage), _confirmText, _cancelText, cancelable)

        }

        /**
         *
         * @param title String
         * @param allMessage String
         * @param boldMessage Array<out String>
         * @param confirmText String
         * @param cancelText String?
         * @param cancelable Boolean
         * @return PrivacyDialog
         */
        fun create(
            title: String = Utils.getApp().resources.getString(R.string.privacy_policy),
            allMessage: String?,
            boldMessage: Array<out String> = arrayOf(""),
            confirmText: String?,
            cancelText: String? = "",
            cancelable: Boolean = true,
        ): PrivacyDialog {
            // Everything goes into the arguments Bundle, which the system keeps when it recreates
            // the fragment. A null allMessage is later read as "", and the default empty
            // cancelText hides the cancel button.
            val fragment = PrivacyDialog()
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_ALL_MESSAGE, allMessage)
            args.putStringArray(KEY_BOLD_MESSAGE, boldMessage)
            args.putString(KEY_CONFIRM_TEXT, confirmText)
            args.putString(KEY_CANCEL_TEXT, cancelText)
            args.putBoolean(KEY_CANCELABLE, cancelable)
            fragment.arguments = args
            return fragment
        }
    }
}

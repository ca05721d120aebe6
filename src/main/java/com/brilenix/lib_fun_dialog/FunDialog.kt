/*
 * Builds a confirmation-style dialog fragment with an optional top image, title, message and one
 * or two buttons. The newInstance factories put every display value into the arguments bundle.
 * onViewCreated then reads those values into the m-prefixed fields and applies them to the binding
 * that onCreateView inflates. onStart sizes the window, and each button runs its listener before
 * the dialog dismisses itself.
 */
package com.brilenix.lib_fun_dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brilenix.lib_fun_dialog.databinding.FunDialogBinding

class FunDialog : DialogFragment() {

    companion object {

        const val TOP_IMAGE_KEY = "topImage"
        const val TITLE_KEY = "title"
        const val MESSAGE_KEY = "message"
        const val CONFIRM_TEXT_KEY = "confirmText"
        const val CANCEL_TEXT_KEY = "cancelText"
        const val CANCELABLE_KEY = "cancelable"

        /**
         * 0 works as "absent" because Android resource ids are never 0; onViewCreated hides the
         * image for this value.
         */
        const val NO_TOP_IMAGE = 0
        const val NO_TEXT = 0
        fun newInstance(context: Context,
                        @DrawableRes topImage: Int = NO_TOP_IMAGE,
                        @StringRes title: Int = NO_TEXT,
                        @StringRes message: Int = NO_TEXT,
                        @StringRes confirmText: Int = NO_TEXT,
                        @StringRes cancelText: Int = NO_TEXT,
                        cancelable: Boolean = true
        ): FunDialog {
            // A resource id of NO_TEXT becomes an empty string, which onViewCreated treats like a
            // missing title or cancel label and hides that view.
            val titleStr = if (title != NO_TEXT) context.resources.getString(title) else ""
            val messageStr = if (message != NO_TEXT) context.resources.getString(message) else ""
            val confirmTextStr = if (confirmText != NO_TEXT) context.resources.getString(confirmText) else ""
            val cancelTextStr = if (cancelText != NO_TEXT) context.resources.getString(cancelText) else ""
            return newInstance(context, topImage, titleStr, messageStr, confirmTextStr, cancelTextStr, cancelable)
        }

        /**
         * A null topImage is stored as NO_TOP_IMAGE, while null strings are stored as null; both
         * cases are later handled by the same empty checks.
         */
        fun newInstance(context: Context,
                        @DrawableRes topImage: Int? = NO_TOP_IMAGE,
                        title: String? = "",
                        message: String?,
                        confirmText: String?,
                        cancelText: String? = "",
                        cancelable: Boolean = true
        ): FunDialog {
            return FunDialog().apply {
                arguments = Bundle().apply {
                    putInt(TOP_IMAGE_KEY, topImage ?: NO_TOP_IMAGE)
                    putString(TITLE_KEY, title)
                    putString(MESSAGE_KEY, message)
                    putString(CONFIRM_TEXT_KEY, confirmText)
                    putString(CANCEL_TEXT_KEY, cancelText)
                    putBoolean(CANCELABLE_KEY, cancelable)
                }
            }
        }
    }

    private lateinit var binding: FunDialogBinding

    /**
     * These start values are replaced in onViewCreated by what the arguments hold.
     */
    private var mTopImage: Int? = 0
    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mConfirmText: String? = null
    private var mCancelText: String? = null
    private var mCancelable: Boolean = false

    /**
     * Held only in fields, not in arguments, so a fragment the framework recreates starts without
     * listeners, and its buttons only dismiss.
     */
    private var mOnCancelClickListener: View.OnClickListener? = null
    private var mOnConfirmClickListener: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and first assigned here; onViewCreated can use it only because it
        // runs after this method.
        binding = FunDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Width becomes 90% of the display width, e.g. 1080 px gives 972 px, and height wraps the
        // content; this runs in onStart, once the dialog window exists.
        with(DisplayMetrics()) {
            requireActivity().windowManager.defaultDisplay.getMetrics(this)
            dialog?.window?.setLayout((widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT) // 这里的0.9说的是宽度占屏幕的比例
        }
        // 窗口背景设为透明
        dialog?.window?.decorView?.background = ColorDrawable(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // A missing key yields 0, the same as NO_TOP_IMAGE, so the image stays hidden.
        mTopImage = arguments?.getInt(TOP_IMAGE_KEY)
        mTitle = arguments?.getString(TITLE_KEY)
        mMessage = arguments?.getString(MESSAGE_KEY)
        mConfirmText = arguments?.getString(CONFIRM_TEXT_KEY)
        mCancelText = arguments?.getString(CANCEL_TEXT_KEY)
        // Falls back to true only when arguments is null; a bundle without the key yields false.
        mCancelable = arguments?.getBoolean(CANCELABLE_KEY) ?: true
        isCancelable = mCancelable
        // top
        if (mTopImage != NO_TOP_IMAGE) {
            binding.ivTopImage.visibility = View.VISIBLE
            mTopImage?.let { binding.ivTopImage.setImageResource(it) }
        } else {
            binding.ivTopImage.visibility = View.GONE
        }

        // title
        if (mTitle.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = mTitle
        }

        // message
        binding.tvMessage.text = mMessage

        // cancel:
        binding.btnCancel.visibility =
            if (mCancelText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The divider follows the cancel button, so with no cancel text only the confirm button
        // remains, without a separator.
        binding.viewDivider.visibility =
            if (mCancelText.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.btnCancel.text = mCancelText
        binding.btnConfirm.text = mConfirmText

        // The listener runs before dismiss, and dismiss still happens when no listener was set.
        binding.btnCancel.setOnClickListener {
            mOnCancelClickListener?.onClick(it)
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            mOnConfirmClickListener?.onClick(it)
            dismiss()
        }
    }

    fun setOnCancelClickListener(mOnCancelClickListener: View.OnClickListener?) {
        this.mOnCancelClickListener = mOnCancelClickListener
    }

    fun setOnConfirmClickListener(mOnConfirmClickListener: View.OnClickListener?) {
        this.mOnConfirmClickListener = mOnConfirmClickListener
    }

    fun show(manager: FragmentManager) {
        show(manager, "dialog")
    }

    /**
     * Commits its own add transaction; if that throws IllegalStateException, for example after the
     * manager's state is saved, the trace is printed and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false while no dialog exists yet.
     */
    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }
}

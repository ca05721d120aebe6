/*
 * Bottom sheet dialog fragment that lists BaseSelectEntity items with at most one marked as
 * checked. Tapping an item moves the check to it, dismisses the sheet and reports the position.
 * newInstance packs the title, a Serializable list and the preselected position into the
 * arguments. onViewCreated reads them back, flags the preselected item and builds the adapter.
 * Dragging of the sheet is switched off once the view has been laid out.
 */
package com.brilenix.lib_bottom_select_dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilenix.lib_bottom_select_dialog.databinding.BottomSelectDialogFunBottomSelectBinding
import java.io.Serializable

class FunBottomSelectDialog<T : BaseSelectEntity> : BottomSheetDialogFragment() {


    private lateinit var binding: BottomSelectDialogFunBottomSelectBinding
    private lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>
    private var mTitle: String? = null
    private var mList: List<T>? = ArrayList()
    private var mOnCloseClickListener: View.OnClickListener? = null
    private var mSelectedPosition: Int = 0
    private var mOnItemSelectListener: OnItemSelectListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so the dialog is built with this theme.
        setStyle(STYLE_NO_TITLE, R.style.BottomSelectDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = BottomSelectDialogFunBottomSelectBinding.inflate(layoutInflater)
        val view = binding.root
        // Posted so it runs after the dialog has installed its bottom sheet container; turning off
        // isDraggable stops the user from dragging the sheet.
        view.post {
            val bottomSheet =
                dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior: BottomSheetBehavior<View?> = BottomSheetBehavior.from(bottomSheet)
            behavior.isDraggable = false
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments!!
        mTitle = args.getString(DIALOG_TITLE_KEY)
        // This is an unchecked cast, so the stored items must really be of type T. A missing list
        // falls back to an empty one.
        mList = args.getSerializable(SELECTION_LIST_KEY) as List<T>?
        mSelectedPosition = args.getInt(SELECTED_POSITION_KEY)
        if (mList == null) {
            mList = ArrayList()
        }
        // A position of -1 means nothing is preselected, and out-of-range positions are ignored.
        // The checked flag is set on the entity object itself.
        if (mSelectedPosition != -1 && mSelectedPosition < mList!!.size) {
            mList!![mSelectedPosition].checked = true
        }
        binding.tvTitle.text = mTitle
        binding.ivClose.setOnClickListener { view1: View? ->
            if (mOnCloseClickListener != null) {
                mOnCloseClickListener!!.onClick(view1)
            }
            dismiss()
        }

        mAdapter =
            object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.bottom_select_dialog_item_selection_list, null) {
                override fun convert(baseViewHolder: BaseViewHolder, item: T) {
                    baseViewHolder.setText(R.id.tvItemTitle, item.itemTitle)
                    if (item.checked) {
                        baseViewHolder.setTextColor(
                            R.id.tvItemTitle,
                            ContextCompat.getColor(
                                requireContext(),
                                com.brilenix.lib_base.R.color.colorFF406BF7
                            )
                        )
                        baseViewHolder.getView<View>(R.id.ivItemChecked)
                            .setVisibility(View.VISIBLE)
                    } else {
                        baseViewHolder.setTextColor(
                            R.id.tvItemTitle,
                            ContextCompat.getColor(
                                requireContext(),
                                com.brilenix.lib_base.R.color.colorFF666666
                            )
                        )
                        baseViewHolder.getView<View>(R.id.ivItemChecked)
                            .setVisibility(View.GONE)
                    }
                }
            }
        // Must run after mAdapter is assigned, because it is lateinit.
        setOnItemClickListener()
        binding.rvList.setAdapter(mAdapter)
        mAdapter.setList(mList)
    }

    private fun setOnItemClickListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!mAdapter.data.get(position).checked) {
                if (mSelectedPosition != -1) {
                    mAdapter.data.get(mSelectedPosition).checked = false
                } else {
                    if (mAdapter.data.get(0).checked) {
                        mAdapter.data.get(0).checked = false
                    }
                }
                mAdapter.data.get(position).checked = true
                if (mSelectedPosition != -1) {
                    mAdapter.notifyItemChanged(mSelectedPosition, Any())
                }
                mAdapter.notifyItemChanged(position, Any())
                mSelectedPosition = position
            }
            dismiss()
            // The listener is called after dismiss, with the new position or the unchanged one.
            mOnItemSelectListener?.onItemSelect(mSelectedPosition)
        }
    }


    fun setOnCloseClickListener(onClickListener: View.OnClickListener) {
        mOnCloseClickListener = onClickListener
    }

    fun setOnItemSelectListener(onItemSelectListener: OnItemSelectListener?) {
        mOnItemSelectListener = onItemSelectListener
    }

    fun show(manager: FragmentManager) {
        show(manager, "dialog")
    }

    /**
     * Uses commit, so a call made after the manager has saved its state throws
     * IllegalStateException. The exception is caught and printed, and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    interface OnItemSelectListener {
        fun onItemSelect(selectedPosition: Int)
    }

    companion object {
        const val DIALOG_TITLE_KEY = "DIALOG_TITLE_KEY"
        const val SELECTION_LIST_KEY = "SELECTION_LIST_KEY"
        const val SELECTED_POSITION_KEY = "SELECTED_POSITION_KEY"
        /**
         * The list is cast to Serializable, so passing a list that is not Serializable throws
         * ClassCastException here. The result is star-projected, so callers must cast it to their
         * entity type.
         */
        fun newInstance(
            title: String?,
            list: List<*>?,
            selectedPosition: Int
        ): FunBottomSelectDialog<*> {
            val selectDialog =
                FunBottomSelectDialog<BaseSelectEntity>()
            val args = Bundle()
            args.putString(DIALOG_TITLE_KEY, title)
            args.putSerializable(SELECTION_LIST_KEY, list as Serializable?)
            args.putInt(SELECTED_POSITION_KEY, selectedPosition)
            selectDialog.arguments = args
            return selectDialog
        }
    }
}

package app.recycler;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 条目长按事件接口
 */
public interface OnItemLongClickListener {
  /**
   * 条目长按事件
   *
   * @param view 条目
   */
  boolean onItemLongClick(
    @NonNull BaseQuickAdapter adapter, @NonNull View view,
    int position);
}

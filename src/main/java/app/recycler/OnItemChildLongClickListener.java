package app.recycler;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * ChildView 长按事件接口
 */
public interface OnItemChildLongClickListener {
  /**
   * ChildView长按事件
   */
  boolean onItemChildLongClick(
    @NonNull BaseQuickAdapter adapter, @NonNull View view,
    int position);
}

package app.recycler;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.ItemAdapter;

/**
 * ChildView 长按事件接口
 */
public interface OnItemChildLongClickListener {
  /**
   * ChildView长按事件
   */
  boolean onItemChildLongClick(
    @NonNull ItemAdapter adapter, @NonNull View view,
    int position);
}

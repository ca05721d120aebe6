package app.recycler;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.ItemAdapter;

/**
 * ChildView 点击事件接口
 */
public interface OnItemChildClickListener {
  /**
   * ChildView点击事件
   */
  void onItemChildClick(
    @NonNull ItemAdapter<?, ?> adapter, @NonNull View view,
    int position);
}

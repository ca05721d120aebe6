package app.recycler;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.ItemAdapter;

/**
 * 条目点击事件接口
 */
public interface OnItemClickListener {
  /**
   * 条目点击事件
   *
   * @param view 条目
   */
  void onItemClick(
    @NonNull ItemAdapter<?, ?> adapter, @NonNull View view,
    int position);
}

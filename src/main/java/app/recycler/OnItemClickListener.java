package app.recycler;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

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
    @NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
    int position);
}

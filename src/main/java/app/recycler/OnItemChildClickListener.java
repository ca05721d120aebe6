package app.recycler;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * ChildView 点击事件接口
 */
public interface OnItemChildClickListener {
  /**
   * ChildView点击事件
   */
  void onItemChildClick(
    @NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
    int position);
}

package app.recycler;

import androidx.annotation.Nullable;

/**
 * Adapter监听器注册方法接口
 */
public interface ListenerRegistry {
  /**
   * 设置内容区域点击事件
   */
  void setOnItemClickListener(@Nullable OnItemClickListener listener);

  /**
   * 设置内容区域长按事件
   */
  void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener);

  /**
   * 设置内容区域子控件点击事件
   */
  void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener);

  /**
   * 设置内容区域子控件长按事件
   */
  void setOnItemChildLongClickListener(@Nullable OnItemChildLongClickListener listener);

  /**
   * Grid 布局Item占位类
   */
  void setGridSpanSizeLookup(@Nullable SpanSizeLookup lookup);
}

/*
 * Runs a white-noise screen with a grid of sound tiles, a play/pause button and a sleep countdown.
 * Tapping a tile toggles whether that sound is closed, saves the change through TimerPrefs, and
 * starts or releases that sound's player through WhiteNoisePlayer. The play button plays or
 * releases every sound at once. The `playing` flag is written only by showPlayingIcon and
 * showPausedIcon, and the click handlers and countdown callbacks read it to choose their branch.
 * At most one countdown Job is held in countDownJob; code that replaces it sets timerStopped
 * first, so the old job's completion callback resets that flag instead of pausing playback.
 */
package com.brilenix.module_white_noise.ui

import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.brilenix.lib_bottom_select_dialog.FunBottomSelectDialog
import com.brilenix.module_white_noise.R
import com.brilenix.module_white_noise.databinding.WhiteNoiseActivityMainBinding
import com.brilenix.module_white_noise.model.WHITE_NOISE_LIST
import com.brilenix.module_white_noise.model.WHITE_NOISE_TIMER_LIST
import com.brilenix.module_white_noise.model.WhiteNoise
import app.misc.UrlOpener
import app.whitenoise.TimerPrefs
import app.whitenoise.WhiteNoisePlayer
import base.BaseBindingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.math.ceil

@Route(path = "/WhiteNoise/WhiteNoiseMainActivity")
class WhiteNoiseMainActivity : BaseBindingActivity<WhiteNoiseActivityMainBinding>(WhiteNoiseActivityMainBinding::inflate)  {
    companion object {
        /**
         * Used both as the grid's column count and to work out the number of rows in
         * setupNoiseList, so the item height always matches the grid layout.
         */
        private const val GRID_SPAN_COUNT = 3
    }
    /**
     * *************************************** 倒数计时器相关变量：开始 ***************************************
     */
    //倒计时器设置
    private var whiteNoiseTimerIndex: Int = 0
    //倒计时器，倒计时结束前因设置新的倒计时器或重新开始倒计时导致停止时为true，其他情况下为false
    private var timerStopped = false
    //倒数计时器任务
    private var countDownJob: Job? = null
    //创建倒数计时器
    private fun createCountDownJob(
        total: Int, scope: CoroutineScope = lifecycleScope, onTick: (Int) -> Unit, onFinish: (() -> Unit)? = null, onError: (() -> Unit)? = null
    ) = flow {
        // Counts down from total, emitting once per second; for example, total 3 emits 3, 2, 1
        // with a one-second delay after each, so the job lasts about three seconds. A total of
        // zero or less emits nothing and completes at once.
        var countInt = total
        while (countInt >= 1) {
            emit(countInt--)
            delay(1000L)
        }
    }.flowOn(Dispatchers.Default).onStart { onFinish?.invoke() }.onCompletion { onError?.invoke() }.onEach {
            onTick(it)
        }.launchIn(scope)

    /**
     * A negative value shows the first timer entry's title. Otherwise, for example, 3725 gives
     * hour 1, minute 2, second 5 and shows "1:02:05", while 125 has no hour and shows "02:05".
     */
    private fun showCountdownText(timerInt: Int) {
        if (timerInt < 0) {
            binding.tvTimer.text = WHITE_NOISE_TIMER_LIST[0].itemTitle
            return
        }
        val hour = timerInt / 3600
        val minute = (timerInt % 3600) / 60
        val second = timerInt % 60
        if (hour > 0) {
            binding.tvTimer.text = String.format(
                "%d:%02d:%02d", hour, minute, second
            )
        } else {
            binding.tvTimer.text = String.format("%02d:%02d", minute, second)
        }
    }

    //开始倒计时
    private fun startCountDown() {
        // A countdown still running ends first, flagged so that its completion leaves playback alone.
        if (null != countDownJob) {
            timerStopped = true
            countDownJob?.cancel()
            countDownJob = null
        }
        // Choosing "no timer" leaves countDownJob null after the cancel above, so no callbacks run
        // and the label is left unchanged.
        if (WHITE_NOISE_TIMER_LIST[whiteNoiseTimerIndex].isTimerNone()) {
            //无倒计时不开启倒计时任务
            return
        }
        // Each tick shows the remaining time in a larger font and hides the timer icon. The
        // completion callback puts back the icon and the smaller font in both of its branches.
        countDownJob = createCountDownJob(WHITE_NOISE_TIMER_LIST[whiteNoiseTimerIndex].timer,
            onTick = {
                showCountdownText(it)
                binding.ivTimer.isVisible = false
                binding.tvTimer.textSize = 18f
            },
            onFinish = {
                //有播放，不做任何操作
                if (playing) {
                    // This runs from onStart, so a countdown that begins while nothing is playing
                    // also starts playback.
                    return@createCountDownJob
                }
                //无播放，自动开始播放
                playAll()
            },
            onError = {
                if (!timerStopped) {
                    // Reached only when the countdown ran out rather than being replaced by a new
                    // countdown, so the sound stops only in that case.
                    if (playing) {
                        //正在播放，倒计时结束，停止播放
                        pauseAll()
                    }
                    //重置倒计时文字
                    showCountdownText(WHITE_NOISE_TIMER_LIST[whiteNoiseTimerIndex].timer)
                    // The job has ended: cleared, so that no later start or timer change flags it as
                    // stopped.
                    countDownJob = null
                } else {
                    //倒计时因设置新的倒计时器或重新开始倒计时被取消，重置标记
                    timerStopped = false
                }
                binding.ivTimer.isVisible = true
                binding.tvTimer.textSize = 12f
            }
        )
    }
    /**
     * 开始扰音播放/停止
     */
    private var playing = false
    /**
     * Assigned in setupNoiseList, which onCreate calls. Every method that reads its data must run
     * after that call.
     */
    private lateinit var mWhiteNoiseAdapter: BaseQuickAdapter<WhiteNoise, BaseViewHolder>
    /**
     * *************************************** 所有扰音声纹列表设置：开始 ***************************************
     */
    //已保存的倒数计时器的key
    private var savedTimerKey: String = TimerPrefs.getLastTimer()
    /**
     * 设置所有扰音声纹列表相关功能
     */
    private fun setupNoiseList() {
        //初始化扰音列表
        WHITE_NOISE_LIST.forEach {
            // Each entry of the shared WHITE_NOISE_LIST gets its saved volume and closed state
            // before the adapter sees the list, so the tiles first draw with the saved values.
            it.volume = TimerPrefs.getVolume(it.key)
            it.closed = TimerPrefs.isClosed(it.key)
        }
        /**
         * 计算声纹的项高：可用高度平均分配到每一行，但不小于最小项高
         */
        val screenHeight = ScreenUtils.getScreenHeight()
        // The status bar and navigation bar count only when they are visible.
        val statusBarHeight = if (BarUtils.isStatusBarVisible(this)) BarUtils.getStatusBarHeight() else 0
        val navBarHeight = if (BarUtils.isNavBarVisible(this)) BarUtils.getNavBarHeight() else 0
        val bottomBarHeight = resources.getDimensionPixelSize(R.dimen.white_noise_bottom_bar_height)
        // For example, a screen height of 2000 with bars of 60 and 100 and a bottom bar of 240
        // leaves 1600. With 10 sounds there are ceil(10 / 3) = 4 rows, so each row gets 400 px.
        var itemHeight = (screenHeight - statusBarHeight - navBarHeight - bottomBarHeight) /
                ceil(WHITE_NOISE_LIST.size.toDouble() / GRID_SPAN_COUNT).toInt()
        val minimumItemHeight = resources.getDimensionPixelSize(R.dimen.white_noise_minimum_item_height)
        // On a short screen the rows keep the minimum height, and the grid then becomes taller
        // than the space and scrolls.
        if (itemHeight < minimumItemHeight) {
            itemHeight = minimumItemHeight
        }
        //设置RecyclerView样式
        binding.rvNoise.layoutManager = GridLayoutManager(this, GRID_SPAN_COUNT)
        val itemLayoutID = R.layout.white_noise_item_white_noise
        mWhiteNoiseAdapter = NoiseAdapter(itemHeight, this, itemLayoutID)
        binding.rvNoise.adapter = mWhiteNoiseAdapter
        // Tapping a tile flips its closed state, redraws it with the matching card colour, saves
        // the new state and logs it as an analytics event.
        mWhiteNoiseAdapter.setOnItemClickListener { adapter, view, position ->
            val noise = mWhiteNoiseAdapter.data[position]
            noise.closed = !noise.closed
            mWhiteNoiseAdapter.notifyItemChanged(position)
            TimerPrefs.setClosed(noise.key, noise.closed)
            MobclickAgent.onEvent(
                this,
                "Noise_SelectNoise",
                mapOf<String, String>(Pair("noiseKey", noise.key), Pair("isClosed", if (noise.closed) "1" else "0"))
            )
            // When a sound is opened while nothing is playing, every open sound starts and a fresh
            // countdown begins. When something is already playing, only this sound's player
            // starts.
            if (!noise.closed) {
                //开启
                if (!playing) {
                    //没有在播放
                    WhiteNoisePlayer.playAll(this@WhiteNoiseMainActivity, mWhiteNoiseAdapter.data)
                    //设置播放按钮的播放样式
                    showPlayingIcon()
                    //开始倒计时（意味着点击后自动开始播放）
                    startCountDown()
                } else {
                    //有在播放
                    WhiteNoisePlayer.play(this@WhiteNoiseMainActivity, noise)
                }
            } else {
                //关闭
                if (!playing) {
                    // When nothing is playing, closing a sound only needs the saved state and the
                    // redraw above.
                    return@setOnItemClickListener
                }
                // Only this sound's player is released; the others keep playing.
                WhiteNoisePlayer.releasePlayer(noise)
                //如果所有声纹都关闭了，切换到暂停界面
                if (allNoisesClosed()) {
                    // Switching the icon also sets `playing` to false, so the next tap on the play
                    // button calls playAll.
                    showPausedIcon()
                }
            }
        }
        mWhiteNoiseAdapter.setList(WHITE_NOISE_LIST)
    }
    /**
     * 所有扰音是否都被关闭（点击不播放）
     */
    private fun allNoisesClosed(): Boolean{
        // Returns true for an empty list as well, because all() holds vacuously.
        return mWhiteNoiseAdapter.data.all {
            it.closed
        }
    }
    /**初始化倒计时器选择
     */
    private fun initTimerSelection() {
        // savedTimerKey is read from TimerPrefs when the activity is built. If no entry matches,
        // the index stays 0; if several match, the last one wins.
        WHITE_NOISE_TIMER_LIST.forEachIndexed { index, whiteNoiseTimer ->
            if (savedTimerKey == whiteNoiseTimer.key) {
                whiteNoiseTimerIndex = index
            }
        }
        showCountdownText(WHITE_NOISE_TIMER_LIST[whiteNoiseTimerIndex].timer)
        binding.llytTimer.setOnClickListener {
            MobclickAgent.onEvent(this, "Noise_Timer")
            // The dialog opens with the current index selected.
            val timerDialog = FunBottomSelectDialog.newInstance(getString(R.string.white_noise_set_timer), WHITE_NOISE_TIMER_LIST, whiteNoiseTimerIndex)
            timerDialog.setOnItemSelectListener(object : FunBottomSelectDialog.OnItemSelectListener {
                override fun onItemSelect(position: Int) {
                    MobclickAgent.onEvent(
                        this@WhiteNoiseMainActivity,
                        "Noise_SetTimer",
                        mapOf<String, String>(Pair("timerKey", WHITE_NOISE_TIMER_LIST[position].key))
                    )
                    // The index is saved by key rather than by position, so the choice is matched
                    // again by key on the next launch.
                    whiteNoiseTimerIndex = position
                    TimerPrefs.setLastTimer(
                        WHITE_NOISE_TIMER_LIST[whiteNoiseTimerIndex].key)
                    updateTimerLabel()
                }
            })
            timerDialog.setOnCloseClickListener {
                MobclickAgent.onEvent(
                    this@WhiteNoiseMainActivity,
                    "Noise_CloseSetTimer"
                )
            }
            timerDialog.show(supportFragmentManager)
        }
    }
    /**
     * 更新倒计时文字显示（重置倒计时）
     */
    private fun updateTimerLabel() {
        // Choosing "no timer" shows its title and cancels any running countdown. timerStopped is
        // set first so the completion callback does not pause playback.
        if (WHITE_NOISE_TIMER_LIST[whiteNoiseTimerIndex].isTimerNone()) {
            binding.tvTimer.text = WHITE_NOISE_TIMER_LIST[whiteNoiseTimerIndex].itemTitle
            if (null != countDownJob) {
                timerStopped = true
                countDownJob?.cancel()
                countDownJob = null
            }
        } else {
            // While nothing is playing, the label shows the full length of the newly chosen timer;
            // the countdown itself starts with playAll.
            if (!playing) {
                showCountdownText(WHITE_NOISE_TIMER_LIST[whiteNoiseTimerIndex].timer)
                binding.ivTimer.isVisible = true
                binding.tvTimer.textSize = 12f
            } else {
                //播放中
                if (null != countDownJob) {
                    //有倒数计时器，重置倒数
                    timerStopped = true
                    countDownJob?.cancel()
                    countDownJob = null
                    //延迟100毫秒后重新开始倒计时
                    binding.tvTimer.postDelayed({
                        startCountDown()
                    }, 100)
                } else {
                    //没有倒数计时器，开始新的倒数计时器
                    startCountDown()
                }
            }
        }
    }
    /**
     * *************************************** 所有扰音声纹列表设置：结束 ***************************************
     */

    /**
     * *************************************** 播放/暂停全部声纹相关方法：开始 ***************************************
     */
    /**
     * pause all
     */
    private fun pauseAll() {
        // Releases every sound's player but leaves any countdown running. If that countdown runs
        // out, its completion callback sees `playing` as false and only resets the label.
        WhiteNoisePlayer.releaseAll(mWhiteNoiseAdapter.data)
        showPausedIcon()
    }
    /**
     * play all
     */
    private fun playAll() {
        // If every sound is closed, a toast asks the user to pick one, and `playing` and the
        // countdown are left as they were.
        if (allNoisesClosed()) {
            ToastUtils.showShort(R.string.white_noise_please_click_any_item_to_play)
            return
        }
        WhiteNoisePlayer.playAll(this, mWhiteNoiseAdapter.data)
        showPlayingIcon()
        //重新设置倒计时器
        startCountDown()
    }
    /**
     * 更换播放按钮为播放样式
     */
    private fun showPlayingIcon() {
        // One of only two places that write `playing`; the other is showPausedIcon.
        playing = true
        binding.ivPlay.setImageResource(R.drawable.white_noise_icon_play_to_pause)
        val drawable = binding.ivPlay.drawable
        // The play-to-pause drawable is started only when it can animate; otherwise the icon is
        // shown as a still image.
        if (drawable is Animatable) {
            (drawable as Animatable).start()
        }
    }
    /**
     * 更换播放按钮为暂停样式
     */
    private fun showPausedIcon() {
        playing = false
        binding.ivPlay.setImageResource(R.drawable.white_noise_icon_pause_to_play)
        val drawable = binding.ivPlay.drawable
        if (drawable is Animatable) {
            (drawable as Animatable).start()
        }
    }
    /**
     * *************************************** 播放/暂停全部声纹相关方法：结束 ***************************************
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //沉浸式实现方式
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(true)
            init()
        }

        /**
         * 设置所有扰音声纹列表相关功能
         */
        initTimerSelection()
        // initTimerSelection needs only the binding. setupNoiseList assigns the adapter that the
        // listeners below rely on.
        setupNoiseList()

        binding.ivPlay.setOnClickListener {
            if (playing) {
                pauseAll()
            } else {
                playAll()
            }
            // The event is logged after the toggle, so it records the new state. A play attempt
            // that stops at the all-closed toast logs "0".
            MobclickAgent.onEvent(
                this@WhiteNoiseMainActivity,
                "Noise_Play",
                mapOf<String, String>(Pair("isPlaying", if (playing) "1" else "0"))
            )
        }
        binding.ivIntroduce.setOnClickListener {
            MobclickAgent.onEvent(this, "Noise_Introduce")
            // Opens an external encyclopedia page about white noise.
            UrlOpener.openUrl(
                this, "https://baike.baidu.com/item/%E7%99%BD%E5%99%AA%E9%9F%B3/10280741"
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops every sound in the adapter and cancels the countdown so no tick reaches the views
        // of a destroyed activity.
        WhiteNoisePlayer.stopAll(mWhiteNoiseAdapter.data)
        countDownJob?.cancel()
    }

    /**
     * 扰音声纹列表管理Adapter
     */
    class NoiseAdapter(private val itemHeight: Int, private val activity: WhiteNoiseMainActivity, @LayoutRes layoutResId: Int) : BaseQuickAdapter<WhiteNoise, BaseViewHolder>(layoutResId) {
        /**
         * Row height comes from the activity's calculation and is applied on every bind, because
         * recycled holders keep their earlier layout params.
         */
        override fun convert(holder: BaseViewHolder, item: WhiteNoise) {
            val layoutParams = holder.getView<LinearLayout>(R.id.llytContainer).layoutParams
            layoutParams.height = itemHeight
            holder.getView<LinearLayout>(R.id.llytContainer).layoutParams = layoutParams
            holder.setImageResource(R.id.ivIcon, item.icon)
            val sbVolume = holder.getView<SeekBar>(R.id.sbVolume)
            // Touches on the frame around the SeekBar are passed on to it. A touch counts if it
            // falls within the SeekBar's horizontal span and within 100 px above or below its hit
            // rect. The event is rebuilt at the SeekBar's vertical centre, with x measured from
            // its left edge.
            holder.getView<FrameLayout>(R.id.flytSeekBar).setOnTouchListener { view, motionEvent ->
                val rect = Rect()
                sbVolume.getHitRect(rect)
                var isSeekBarTouched = false
                if (motionEvent.y >= rect.top - 100 && motionEvent.y <= rect.bottom + 100) {
                    if (motionEvent.x >= rect.left && motionEvent.x <= rect.right) {
                        //计算滑动进度
                        val centerY = rect.top + rect.height() / 2f
                        // For example, with a hit rect running from 40 to 440, a touch at x = 240
                        // becomes x = 200, the middle of the bar. The clamp keeps x between 0 and
                        // the bar width.
                        var x = motionEvent.x - rect.left
                        if (x < 0F) {
                            x = 0F
                        } else if (x > rect.width()) {
                            x = rect.width().toFloat()
                        }
                        // The synthetic event is recycled once the SeekBar has handled it. The
                        // frame consumes the touch only when the SeekBar does.
                        isSeekBarTouched = MotionEvent.obtain(
                            motionEvent.downTime,
                            motionEvent.eventTime,
                            motionEvent.action,
                            x,
                            centerY,
                            motionEvent.metaState
                        ).let { event -> sbVolume.onTouchEvent(event).also { event.recycle() } }
                    }
                }
                isSeekBarTouched
            }
            // The new listener is attached before progress is set. This way a recycled holder's
            // old listener, still tied to a different item, never receives this item's volume.
            sbVolume.setOnSeekBarChangeListener(VolumeChangeListener(item, activity))
            sbVolume.progress = item.volume
            // Closed sounds are drawn with the item's disabled colour, open ones with its normal
            // colour.
            if (!item.closed) {
                holder.getView<MaterialCardView>(R.id.cardView)
                    .setCardBackgroundColor(ContextCompat.getColor(context, item.bgColor))
            } else {
                holder.getView<MaterialCardView>(R.id.cardView)
                    .setCardBackgroundColor(ContextCompat.getColor(context, item.bgColorDisabled))
            }
        }

        class VolumeChangeListener(private val noise: WhiteNoise, private val activity: WhiteNoiseMainActivity) : SeekBar.OnSeekBarChangeListener {
            /**
             * Runs for every progress change, including the one caused by setting progress during
             * binding, because fromUser is not checked. Each change updates the live volume, saves
             * it and logs an event.
             */
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //设置音量
                noise.volume = progress
                //调用服务设置音量
                WhiteNoisePlayer.updateVolume(noise)
                TimerPrefs.setVolume(noise.key, noise.volume)
                MobclickAgent.onEvent(
                    activity,
                    "Noise_setVolume",
                    mapOf<String, String>(
                        Pair("noiseKey", noise.key),
                        Pair("volume", noise.volume.toString())
                    )
                )
            }

            /**
             * Only onProgressChanged is used; the start and stop of a drag need no action.
             */
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        }
    }

}

/*
 * Runs a Schulte grid game. It reads the row count and the sound flag from the launching Intent,
 * shuffles the numbers 1 to rowCount squared into a grid with rowCount columns, and starts the
 * timer once the practise dialog is confirmed. Each tap is checked against nextNumber: a correct
 * tap marks its cell done, and a wrong tap plays a sound or vibrates and shows the expected
 * number. Tapping the last number stops the timer and opens a success dialog, whose replay button
 * reshuffles the grid and restarts the timer. Sounds are loaded only when enabled, and the pool is
 * released on destroy.
 */
package com.brilenix.module_game_schulte.ui

import android.content.Context
import android.content.Intent
import android.media.SoundPool
import android.os.Bundle
import android.os.Vibrator
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseBindingActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.brilenix.lib_fun_dialog.FunDialog
import com.brilenix.module_game_schulte.R
import com.brilenix.module_game_schulte.databinding.SchulteActivitySchulteGridBinding
import com.brilenix.module_game_schulte.model.SchulteGrid
import startup.AppInit
import com.chad.library.adapter.base.BaseQuickAdapter

class SchulteGridActivity : BaseBindingActivity<SchulteActivitySchulteGridBinding>(SchulteActivitySchulteGridBinding::inflate) {

    /**
     * The SOUND_* values double as indexes into soundIds, so they must match the order in which
     * initSoundPool adds the loaded sounds.
     */
    companion object {
        const val MAX_STREAMS = 3

        //声音效果配置
        const val SOUND_RIGHT = 0
        const val SOUND_ERROR = 1
        const val SOUND_SUCCESS = 2

        /**
         * 启动页
         */
        fun start(context: Context, rowCount: Int, isOpenSoundEffect: Boolean = false) {
            val intent = Intent(context, SchulteGridActivity::class.java)
            intent.putExtra("rowCount", rowCount)
            intent.putExtra("isOpenSoundEffect", isOpenSoundEffect)
            context.startActivity(intent)
        }
    }

    private var rowCount = 0//舒尔特方格行数
    private lateinit var mAdapter: BaseQuickAdapter<SchulteGrid, BaseViewHolder>
    private var isOpenSoundEffect = false//音效开关，默认关
    private lateinit var mSoundPool: SoundPool
    private lateinit var mVibrator: Vibrator
    private var practiseDialog: FunDialog? = null
    private var successDialog: FunDialog? = null
    private val schulteGrids = mutableListOf<SchulteGrid>()//舒尔特格子
    private var nextNumber = 1//下一个数字
    private val soundIds = mutableListOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppInit.onActivityCreate(this)
        ImmersionBar.with(this, false).apply {
            statusBarColor(com.brilenix.lib_base.R.color.white)
            statusBarDarkFont(false)
        }.init()

        rowCount = intent.getIntExtra("rowCount", 0)
        isOpenSoundEffect = intent.getBooleanExtra("isOpenSoundEffect", false)
        // An early return leaves mSoundPool and mVibrator unset, so onDestroy checks isInitialized
        // before releasing.
        if (rowCount <= 0) {
            showDataErrorDialog()
            return
        }

        initSoundPool()
        mVibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        // The dialog is shown before the adapter and grids exist, which works because its confirm
        // listener only runs later, after the two calls below have finished.
        showPractiseDialog()
        initRecyclerView()
        generateGrids()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::mSoundPool.isInitialized)
            mSoundPool.release()
    }

    /**
     * 生成舒尔特格子并设置默认选中状态
     */
    private fun generateGrids() {
        binding.tvTimer.init()
        // For rowCount 3 this is 1..9, so there is one number per cell.
        val grids = (1..rowCount * rowCount)
        val randomList = mutableListOf<Int>()
        // Each pass picks at random among the numbers not yet chosen, so after rowCount² passes
        // the list is a shuffle in which every number appears exactly once.
        repeat(grids.count()) {
            randomList.add(grids.filter { it !in randomList }.random())
        }

        // Clearing first keeps a replay from appending a second set of cells to the previous
        // round.
        schulteGrids.clear()
        randomList.forEach {
            schulteGrids.add(SchulteGrid(it))
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        mAdapter = object : BaseQuickAdapter<SchulteGrid, BaseViewHolder>(R.layout.schulte_item_schulte_grid) {
            override fun convert(holder: BaseViewHolder, item: SchulteGrid) {
                holder.setText(R.id.tvNumber, item.number.toString())
                // Text size shrinks as the grid grows, for example 48dp for a 5x5 grid. Other row
                // counts keep the size set in the item layout.
                when (rowCount) {
                    2 -> holder.getView<TextView>(R.id.tvNumber).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 120f)
                    3 -> holder.getView<TextView>(R.id.tvNumber).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 88f)
                    4 -> holder.getView<TextView>(R.id.tvNumber).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 64f)
                    5 -> holder.getView<TextView>(R.id.tvNumber).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 48f)
                    6 -> holder.getView<TextView>(R.id.tvNumber).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36f)
                    7 -> holder.getView<TextView>(R.id.tvNumber).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32f)
                }
                // Both branches set a background because view holders are reused, and a recycled
                // done cell would otherwise keep the done look.
                when (item.done) {
                    true -> holder.setBackgroundResource(R.id.tvNumber, com.brilenix.lib_base.R.drawable.bg_fff5f5f5_all_4)
                    else -> holder.setBackgroundResource(R.id.tvNumber, com.brilenix.lib_base.R.drawable.bg_ffffffff_all_4)
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            when (mAdapter.data[position].number == nextNumber) {
                true -> {
                    // mSoundPool is touched only under this flag, because initSoundPool builds it
                    // only when sound is on.
                    if (isOpenSoundEffect)
                        mSoundPool.play(soundIds[SOUND_RIGHT], 1f, 1f, 0, 0, 1f)
                    mAdapter.data[position].done = true
                    mAdapter.notifyItemChanged(position)
                    // With rowCount 3, a correct tap on 9 is the last one. nextNumber goes back to
                    // 1 so that a replay starts from the beginning, and the timer is stopped
                    // before the success dialog reads its text.
                    if (nextNumber < rowCount * rowCount)
                        nextNumber++
                    else {
                        nextNumber = 1
                        if (isOpenSoundEffect)
                            mSoundPool.play(soundIds[SOUND_SUCCESS], 1f, 1f, 0, 0, 1f)
                        stopGame()
                        showSuccessDialog()
                    }

                    binding.tvNextNumber.text = nextNumber.toString()
                    // After a correct tap the hint is hidden again; only a wrong tap shows it.
                    binding.tvNextNumber.visibility = View.GONE
                }
                else -> {
                    if (isOpenSoundEffect)
                        mSoundPool.play(soundIds[SOUND_ERROR], 1f, 1f, 0, 0, 1f)
                    if (mVibrator.hasVibrator()) {
                        // Cancelling first makes quick repeated mistakes restart a single 100 ms
                        // buzz.
                        mVibrator.cancel()
                        mVibrator.vibrate(100)
                    }
                    binding.tvNextNumber.text = nextNumber.toString()
                    binding.tvNextNumber.visibility = View.VISIBLE
                }
            }
        }

        // Span count equals rowCount, so each row of the list is one grid row. Scrolling is
        // disabled so the grid stays fixed under the player's taps.
        binding.rvSchulteGrid.layoutManager = object : GridLayoutManager(this, rowCount) {
            override fun canScrollVertically(): Boolean = false
            override fun canScrollHorizontally(): Boolean = false
        }
        binding.rvSchulteGrid.adapter = mAdapter
    }

    private fun initSoundPool() {
        if (!isOpenSoundEffect) return
        mSoundPool = SoundPool.Builder().setMaxStreams(MAX_STREAMS).build()
        // add(index, ...) with indexes 0, 1 and 2 appends in order. Reordering these lines would
        // make the SOUND_* indexes point at the wrong sounds.
        soundIds.add(SOUND_RIGHT, mSoundPool.load(this, R.raw.schulte_audio_right, 1))
        soundIds.add(SOUND_ERROR, mSoundPool.load(this, R.raw.schulte_audio_error, 1))
        soundIds.add(SOUND_SUCCESS, mSoundPool.load(this, R.raw.schulte_audio_success, 1))
    }

    private fun showDataErrorDialog() {
        // Because the dialog is not cancelable, its confirm button is the only way out, and it
        // closes the activity.
        val dialog = FunDialog.newInstance(
            this,
            title = R.string.schulte_warm_tip,
            message = R.string.schulte_data_error,
            confirmText = R.string.schulte_ok,
            cancelable = false
        )
        dialog.setOnConfirmClickListener {
            finish()
        }
        dialog.show(supportFragmentManager)
    }

    private fun showPractiseDialog() {
        val dialog = FunDialog.newInstance(
            this,
            title = getString(R.string.schulte_warm_tip),
            message = getString(R.string.schulte_practise_tip) + rowCount * rowCount,
            confirmText = getString(R.string.schulte_start_practise),
            cancelText = getString(R.string.schulte_quit),
            cancelable = false
        )
        dialog.setOnConfirmClickListener {
            MobclickAgent.onEvent(this, "Schulte_PractiseTipDialogStart")
            // The grid stays hidden until confirm, and the timer starts only then, so time spent
            // reading the tip is not counted.
            binding.flytSchulteGrid.visibility = View.VISIBLE
            mAdapter.setList(schulteGrids)
            startGame()
        }
        dialog.setOnCancelClickListener {
            MobclickAgent.onEvent(this, "Schulte_PractiseTipDialogQuit")
            finish()
        }
        practiseDialog = dialog
        dialog.show(supportFragmentManager)
    }

    private fun showSuccessDialog() {
        val dialog = FunDialog.newInstance(
            this,
            title = getString(R.string.schulte_congratulations_to_pass),
            message = getString(R.string.schulte_pass_content1) + binding.tvTimer.text + getString(R.string.schulte_pass_content2),
            confirmText = getString(R.string.schulte_once_again),
            cancelText = getString(R.string.schulte_quit),
            cancelable = false
        )
        dialog.setOnConfirmClickListener {
            MobclickAgent.onEvent(this, "Schulte_SuccessDialogOnceAgain")
            // A replay reshuffles the numbers and pushes the new list to the adapter before
            // restarting the timer, and nextNumber is already back at 1.
            generateGrids()
            mAdapter.setList(schulteGrids)
            startGame()
        }
        dialog.setOnCancelClickListener {
            MobclickAgent.onEvent(this, "Schulte_SuccessDialogQuit")
            finish()
        }
        successDialog = dialog
        dialog.show(supportFragmentManager)
    }

    private fun startGame() {
        // init comes before start, so each round's timing begins fresh.
        binding.tvTimer.init()
        binding.tvTimer.start()
    }

    private fun stopGame() {
        binding.tvTimer.stop()
    }
}

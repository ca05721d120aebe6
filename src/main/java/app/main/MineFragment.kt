/*
 * Shows the profile screen with a titled toolbar and three entries for feedback, sharing and
 * about. Each entry's click handler first logs its own analytics event through MobclickAgent and
 * then starts the matching screen or share action with the fragment's context. Handlers are
 * attached in onViewCreated, after the base fragment provides the binding.
 */
package app.main

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import base.BaseBindingFragment
import app.misc.ShareHelper
import app.viewmodel.MenuViewModel
import com.umeng.analytics.MobclickAgent
import com.brilenix.funframe.databinding.FragmentMineBinding
import com.brilenix.funframe.ui.activity.AboutActivity
import com.brilenix.funframe.ui.activity.FeedbackActivity
import com.brilenix.funtime.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : BaseBindingFragment<FragmentMineBinding>(FragmentMineBinding::inflate) {

    val viewModel: MenuViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeTitle.tvToolbarTitle.text = resources.getString(R.string.mine)
        binding.includeTitle.tvToolbarTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        // 事件处理
        binding.itemFeedback.setOnClickListener {
            // The event is logged before the action starts, so it is recorded even if the
            // following call throws.
            MobclickAgent.onEvent(requireContext(), "App_Mine_Feedback")
            FeedbackActivity.start(requireContext())
        }
        binding.itemShare.setOnClickListener {
            MobclickAgent.onEvent(requireContext(), "App_Mine_Share")
            ShareHelper.shareApp(requireContext())
        }
        binding.itemAbout.setOnClickListener {
            MobclickAgent.onEvent(requireContext(), "App_Mine_About")
            AboutActivity.start(requireContext())
        }
    }


}

/*
 * Shows one inbox message and offers a delete menu item while a message is shown. The message
 * comes from the arguments when the view is created, or later from the public updateView;
 * showEmptyViewForTablet clears the pane. Both store the message field first, fill the view only
 * if it exists, and then rebuild the options menu, so the delete item follows the field. Marking a
 * message read goes through the activity-scoped InboxViewModel, and deleting goes through
 * InboxActivity.
 */
package com.telvinor.android.activity.content.inbox

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.isTablet
import com.telvinor.android.databinding.FragmentInboxMessageDetailBinding
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import javax.inject.Inject

/**
 * One inbox message in full: beside the list on tablets, in its place on phones. The message comes
 * in the arguments, under "takeawayMessage" or "leanplumMessage"; opening it marks it read.
 */
class InboxMessageDetailFragment : Fragment() {

    @field:Inject
    lateinit var trackingManager: TrackingManager

    @field:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the list and the detail share it.
     */
    private val viewModel: InboxViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(InboxViewModel::class.java)
    }

    private var binding: FragmentInboxMessageDetailBinding? = null
    private var message: InboxMessage? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach, before onCreate, so both fields are set before any later
        // callback reads them; with no component they stay uninitialized and their first use
        // throws.
        TakeawayApplication.orderFlowComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentInboxMessageDetailBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // The first key that holds a message wins; with neither key, or no arguments at all, the
        // pane starts empty.
        val message: InboxMessage? = arguments?.getParcelable<TakeawayMessage>(TAKEAWAY_MESSAGE)
            ?: arguments?.getParcelable<LeanplumMessage>(LEANPLUM_MESSAGE)
        if (message == null) showEmptyViewForTablet() else updateView(message)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen is tracked again.
        trackingManager.trackScreenName(R.string.firebase_inbox_detail_screen_name)
    }

    override fun onDestroyView() {
        // The binding is cleared along with the view, which is why updateView and
        // showEmptyViewForTablet skip the UI work when it is null.
        binding = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The item is added only while a message is shown; invalidateOptionsMenu in updateView and
        // showEmptyViewForTablet makes this run again.
        if (message != null) {
            menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, TextProvider.get("inbox", "detail", "delete"))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != MENU_DELETE) return super.onOptionsItemSelected(item)
        // Outside InboxActivity the selection is consumed, but nothing is deleted.
        val inboxActivity = activity as? InboxActivity ?: return true
        inboxActivity.deleteMessage(message)
        // On a phone the detail stands in for the list: going back shows the list again.
        if (!inboxActivity.isTablet()) inboxActivity.onBackPressed()
        return true
    }

    /**
     * Shows the given message; an unread one is marked read.
     */
    fun updateView(message: InboxMessage) {
        this.message = message
        // The message is stored even when there is no view, so the menu reflects it; the fields
        // are not filled in then, and the read marking below is skipped too.
        val binding = binding ?: return
        when (message) {
            is TakeawayMessage -> {
                binding.title.text = message.titleText
                // A message with no body text shows its subtitle instead.
                binding.messageTextView.text = message.messageText ?: message.subtitleText
            }
            is LeanplumMessage -> {
                binding.title.text = message.title
                binding.messageTextView.text = message.subtitle
            }
        }
        binding.date.text = message.formattedDate
        binding.textViewContainer.visibility = View.VISIBLE
        // Rebuilds the menu so the delete item appears for this message.
        activity?.invalidateOptionsMenu()
        // The view model marks the message and then reloads the list, so the list row picks up the
        // new read state.
        if (!message.isRead) viewModel.markMessageRead(message)
    }

    /**
     * The detail pane of a tablet with no message chosen (none yet, or the shown one deleted).
     */
    fun showEmptyViewForTablet() {
        // Clearing the field first removes the delete item once the menu is rebuilt, even when
        // there is no view.
        message = null
        val binding = binding ?: return
        binding.title.text = null
        binding.date.text = null
        binding.messageTextView.text = null
        // INVISIBLE rather than GONE keeps the container's space in the layout.
        binding.textViewContainer.visibility = View.INVISIBLE
        activity?.invalidateOptionsMenu()
    }

    companion object {
        private const val TAKEAWAY_MESSAGE = "takeawayMessage"
        private const val LEANPLUM_MESSAGE = "leanplumMessage"
        /**
         * The menu id of the delete item; onOptionsItemSelected passes every other id to the
         * parent class.
         */
        private const val MENU_DELETE = 1339
    }
}

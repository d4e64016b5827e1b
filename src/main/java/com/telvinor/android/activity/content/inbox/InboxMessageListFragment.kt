/*
 * Shows the inbox as a list inside an InboxActivity, which it requires as its host. On attach it
 * injects the view-model factory and builds placeholder Skeleton rows. Once the view exists it
 * shows those placeholders, then observes viewModel.messages and swaps in real messages or an
 * empty-state view. Menu actions, deletes and item clicks go to the activity-scoped InboxViewModel
 * or to the activity. The adapter's selectedPos survives recreation through the saved state, and
 * on tablets it tracks the chosen item.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.isTablet
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.Skeleton
import com.telvinor.android.ui.util.SwipeableItemTouchHelper
import com.telvinor.android.ui.widget.TakeawayEmptyStateView
import javax.inject.Inject

class InboxMessageListFragment : Fragment() {

    @field:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view. Because it
     * is lazy, the first read must come after onAttach has set inboxActivity and injected
     * viewModelFactory; onViewCreated is the first place that reads it.
     */
    private val viewModel: InboxViewModel by lazy {
        ViewModelProviders.of(
            inboxActivity,
            viewModelFactory
        ).get(InboxViewModel::class.java)
    }
    private lateinit var listAdapter: InboxListAdapter
    private lateinit var inboxActivity: InboxActivity
    private lateinit var skeletonList: List<Skeleton>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Has to run before viewModel is first read, since the lazy delegate uses
        // viewModelFactory.
        TakeawayApplication.orderFlowComponent?.inject(this)
        // The cast throws ClassCastException if any other activity hosts this fragment.
        inboxActivity = context as InboxActivity
        // One Skeleton per unit of the resource count. For example, a value of 5 gives five
        // placeholder rows until the first message list arrives.
        skeletonList =
            (0 until inboxActivity.resources.getInteger(R.integer.inbox_skeleton_count)).map { Skeleton() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_inbox_message_list, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (inboxActivity.isTablet()) {
            requireView().findViewById<ConstraintLayout>(R.id.inboxLayoutContainer)
                .setBackgroundResource(R.drawable.background_inbox_tablet)
        }
        // setupInboxList creates listAdapter, which the observer callback uses, so it must run
        // before observeMessages.
        setupInboxList(savedInstanceState)
        observeMessages()
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display.
        viewModel.trackInboxScreenName()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu follows the empty-state visibility. setEmptyStateVisibility calls
        // invalidateOptionsMenu, so this check reruns after every message update.
        if (
            requireView().findViewById<TakeawayEmptyStateView>(R.id.inboxEmptyState).visibility == View.VISIBLE
        ) {
            // Removes every item in the menu, including any added before this fragment.
            menu.clear()
        } else {
            // The item ids come from the companion object and are matched again in
            // onOptionsItemSelected.
            val deleteAllMenuItem = menu.add(
                Menu.NONE,
                MENU_DELETE_ALL,
                Menu.NONE,
                TextProvider.get(
                    getString(R.string.inbox_page), getString(R.string.inbox_list_section),
                    getString(R.string.inbox_list_delete_all)
                )
            )

            val markReadAllMenuItem = menu.add(
                Menu.NONE,
                MENU_MARK_ALL_READ,
                Menu.NONE,
                TextProvider.get(
                    getString(R.string.inbox_page), getString(R.string.inbox_list_section),
                    getString(R.string.inbox_list_mark_read_all)
                )
            )

            // The spoken description joins the action label and its hint with ", ".
            MenuItemCompat.setContentDescription(
                deleteAllMenuItem,
                TextProvider.get(
                    getString(R.string.accessibility_page),
                    getString(R.string.accessibility_sidebar_section),
                    getString(R.string.accessibility_sidebar_inbox_delete_all)
                ) + ", " +
                        TextProvider.get(
                            getString(R.string.accessibility_page),
                            getString(R.string.accessibility_sidebar_section),
                            getString(R.string.accessibility_sidebar_inbox_delete_all_hint)
                        )
            )

            MenuItemCompat.setContentDescription(
                markReadAllMenuItem,
                TextProvider.get(
                    getString(R.string.accessibility_page),
                    getString(R.string.accessibility_sidebar_section),
                    getString(R.string.accessibility_sidebar_inbox_mark_all_read)
                ) + ", " +
                        TextProvider.get(
                            getString(R.string.accessibility_page),
                            getString(R.string.accessibility_sidebar_section),
                            getString(R.string.accessibility_sidebar_inbox_mark_all_read_hint)
                        )
            )

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_DELETE_ALL -> viewModel.deleteAll()
            MENU_MARK_ALL_READ -> viewModel.markAllMessagesRead()
        }
        return true
    }


    private fun setupInboxList(savedInstanceState: Bundle?) {
        // The adapter gets both callbacks as function references. onItemDeleted's default position
        // of -1 does not apply through a reference, so callers pass it.
        listAdapter = InboxListAdapter(
            ::onItemClick,
            ::onItemDeleted
        )
        with((requireView().findViewById<RecyclerView>(R.id.inboxListView))) {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
        // Restores the row selected before recreation and falls back to -1 when there is no saved
        // state.
        listAdapter.selectedPos = savedInstanceState?.getInt(SELECTED_POSITION) ?: -1
        // Drag flags of 0 turn off dragging, so the list only reacts to left swipes, which the
        // adapter receives.
        ItemTouchHelper(
            SwipeableItemTouchHelper(
                0, ItemTouchHelper.LEFT,
                listAdapter
            )
        ).attachToRecyclerView(requireView().findViewById(R.id.inboxListView))
        // The placeholders stay until the first emission of messages replaces them.
        listAdapter.submitList(skeletonList)
    }


    private fun observeMessages() {
        viewModel.messages.observe(viewLifecycleOwner, Observer { inboxMessageList ->
            if (inboxMessageList.isEmpty()) {
                setEmptyStateVisibility(true)
            } else {
                listAdapter.submitList(inboxMessageList)
                setEmptyStateVisibility(false)
            }
        })
    }

    private fun setEmptyStateVisibility(visible: Boolean) {
        if (visible) {
            requireView().findViewById<RecyclerView>(R.id.inboxListView).visibility = View.GONE
            requireView().findViewById<TakeawayEmptyStateView>(R.id.inboxEmptyState).visibility =
                View.VISIBLE
            // The title and message come from TextProvider at the moment the view is shown, and
            // the icon is fixed.
            requireView().findViewById<TakeawayEmptyStateView>(R.id.inboxEmptyState).apply {
                setTitle(TextProvider.get("inbox", "empty_state", "title"))
                setMessage(TextProvider.get("inbox", "empty_state", "description"))
                setIcon(R.drawable.ic_inbox_icon)
            }
            // On tablets the activity's detail area also switches to its empty view.
            if (inboxActivity.isTablet()) {
                inboxActivity.showEmptyViewForTablet()
            }

        } else {
            requireView().findViewById<RecyclerView>(R.id.inboxListView).visibility = View.VISIBLE
            requireView().findViewById<TakeawayEmptyStateView>(R.id.inboxEmptyState).visibility =
                View.GONE
        }
        // Rebuilds the options menu so it matches the new visibility.
        inboxActivity.invalidateOptionsMenu()
    }

    private fun onItemClick(inboxMessage: InboxMessage, position: Int) {
        // Only tablets record the selection, because only they keep the list beside the detail.
        if (inboxActivity.isTablet()) {
            listAdapter.selectedPos = position
        }
        inboxActivity.showMessageDetail(
            inboxMessage
        )
    }

    /**
     * The saved value is read back in setupInboxList.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(
            SELECTED_POSITION,
            listAdapter.selectedPos
        )
        super.onSaveInstanceState(outState)
    }

    /**
     * Deletion itself goes through the view model, and the list updates when messages emits again.
     * On tablets the detail area is cleared and selectedPos becomes the given position, -1 if none
     * is passed.
     */
    fun onItemDeleted(item: InboxMessage, position: Int = -1) {
        viewModel.deleteMessage(item)
        if (inboxActivity.isTablet()) {
            inboxActivity.showEmptyViewForTablet()
            listAdapter.selectedPos = position
        }
    }

    companion object {
        const val TAG = "inboxList"
        /**
         * These ids must stay distinct, because onOptionsItemSelected tells the two actions apart
         * by them.
         */
        private const val MENU_DELETE_ALL = 1337
        private const val MENU_MARK_ALL_READ = 1338
        private const val SELECTED_POSITION = "selected_position"
    }

}

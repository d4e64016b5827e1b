/*
 * Hosts the inbox as a message list plus a detail pane, shown side by side in two containers on
 * tablets and swapped within one container on phones. showMessageDetail is the single path that
 * opens a message: it remembers the message, reuses or creates the detail fragment by tag and
 * commits it, adding a back stack entry only on phones. The remembered message is saved only while
 * the detail is visible, and onCreate reopens it after initFragments has placed the list. Back
 * navigation pops the phone back stack before it finishes the activity.
 */
package com.telvinor.android.activity.content.inbox

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.R
import com.telvinor.android.common.ext.isTablet
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.ui.widget.setTitle

class InboxActivity : AppCompatActivity() {

    companion object {
        private const val CURRENT_VISIBLE_MESSAGE_KEY = "current_visible_message"
        private const val LIST_FRAGMENT_TAG = "list_fragment"
        private const val DETAIL_FRAGMENT_TAG = "detail_fragment"
    }

    private lateinit var listFragment: InboxMessageListFragment
    /**
     * Holds the last message opened through showMessageDetail. It stays set after the user returns
     * to the list, so saving checks the detail fragment's visibility rather than whether this is
     * null.
     */
    private var currentVisibleMessage: InboxMessage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // Must run before the message is restored, so that listFragment is initialised and the
        // list is committed before any detail replaces it in the phone container.
        initFragments()

        savedInstanceState?. let {
            currentVisibleMessage = it.getParcelable(
                CURRENT_VISIBLE_MESSAGE_KEY
            )

            currentVisibleMessage?.let { message ->
                showMessageDetail(message, false)
            }
        }

        setTitle(R.string.inbox_page, R.string.list_section, R.string.inbox_page)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val detailFragment =
            supportFragmentManager.findFragmentByTag(DETAIL_FRAGMENT_TAG) as InboxMessageDetailFragment?

        if (detailFragment != null && detailFragment.isVisible) {
            currentVisibleMessage?. let {
                outState.putParcelable(CURRENT_VISIBLE_MESSAGE_KEY, it)
            }
        }
    }

    private fun initFragments() {
        // After recreation the fragment manager already holds the list fragment under its tag, so
        // that instance is reused rather than duplicated.
        listFragment = supportFragmentManager.findFragmentByTag(
            LIST_FRAGMENT_TAG
        ) as? InboxMessageListFragment ?: InboxMessageListFragment()

        val fragmentContainerId: Int = if (this.isTablet()) {
            R.id.message_list_fragment
        } else {
            R.id.fragment_container
        }

        supportFragmentManager.beginTransaction()
            .replace(fragmentContainerId, listFragment, LIST_FRAGMENT_TAG).commit()
    }

    fun showMessageDetail(
        message: InboxMessage,
        addToBackStack: Boolean = true
    ) {

        currentVisibleMessage = message

        val detailFragment =
            supportFragmentManager.findFragmentByTag(DETAIL_FRAGMENT_TAG) as InboxMessageDetailFragment?
        val messageDetailFragment = if (detailFragment != null) {
            detailFragment.updateView(message)
            detailFragment
        } else {
            InboxMessageDetailFragment()
        }

        val arguments = Bundle()
        // The arguments key depends on the concrete message type, and a message of neither type
        // gets an empty bundle.
        if (message is TakeawayMessage)
            arguments.putParcelable("takeawayMessage", message)
        else if (message is LeanplumMessage)
            arguments.putParcelable("leanplumMessage", message)

        messageDetailFragment.arguments = arguments

        val fragmentContainerId: Int = if (this.isTablet()) {
            R.id.message_detail_fragment
        } else {
            R.id.fragment_container
        }

        val transaction = supportFragmentManager.beginTransaction().replace(fragmentContainerId, messageDetailFragment, DETAIL_FRAGMENT_TAG)

        // Tablets show both panes at once, so back stack entries are recorded only on phones, and
        // only when the caller asks for one.
        if (!isTablet() && addToBackStack) transaction.addToBackStack(null)

        transaction.commit()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // If we are in a phone & detailFrag is on top, then pop the back stack, update the UI title & return
        if (!isTablet()) {
            with(supportFragmentManager) {
                // On phones, a non-empty back stack means the detail is on top. It is popped
                // synchronously, the list title is set again, and the activity stays open.
                if (!(backStackEntryCount == 0)) {
                    supportFragmentManager.popBackStackImmediate()
                    setTitle(R.string.inbox_page, R.string.list_section, R.string.inbox_page)

                    return
                }
            }
        }
        // Reached on tablets or when the back stack is empty. The activity finishes normally and
        // plays a slide-out transition.
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
    }

    fun deleteMessage(message: InboxMessage?) {
        // A null message is ignored; any other message is deleted by the list fragment.
        message?. let { listFragment.onItemDeleted(it) }
    }

    fun showEmptyViewForTablet() {
        // Looks up the detail fragment by the tablet container id. When that container holds no
        // detail fragment, nothing happens.
        val detailFragment =
            supportFragmentManager.findFragmentById(R.id.message_detail_fragment) as InboxMessageDetailFragment?

        detailFragment?. showEmptyViewForTablet()
    }
}

/*
 * Shows how much of a daily and a monthly allowance is left, and the limit of each, with a loading
 * view and a retryable error state in between. onCreate injects dependencies, sets the layout and
 * fixed texts, registers three LiveData observers on the view model and then asks it to load. The
 * observers decide which of the loading, overview and error panes is visible. The error state's
 * button starts the same load again.
 */
package com.telvinor.android.activity.content.allowance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.allowance.AllowanceViewModel
import com.telvinor.android.ui.widget.TakeawayEmptyStateView
import com.telvinor.android.ui.widget.TakeawayTextView
import java.math.BigDecimal
import javax.inject.Inject

class AllowanceOverviewActivity : AppCompatActivity() {

    @Inject
    lateinit var trackingManager: TrackingManager
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is read on first access, which comes after injection in onCreate. If
     * the component lookup on the inject line returns null, the factory stays unset, and this
     * access throws because the property is lateinit.
     */
    private val viewModel: AllowanceViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AllowanceViewModel::class.java)
    }

    /**
     * Each lookup runs once, on first read, and its result is cached. None of these may be read
     * before setContentView.
     */
    private val allowanceOverviewLayout by lazy { findViewById<View>(R.id.allowanceOverviewLayout) }
    private val allowanceLoadingLayout by lazy { findViewById<View>(R.id.allowanceLoadingLayout) }
    private val allowanceOverviewEmptyState by lazy { findViewById<TakeawayEmptyStateView>(R.id.allowanceOverviewEmptyState) }
    private val dailyAllowanceLayout by lazy { findViewById<View>(R.id.dailyAllowanceLayout) }
    private val monthlyAllowanceLayout by lazy { findViewById<View>(R.id.monthlyAllowanceLayout) }
    private val dailyAllowanceTitle by lazy { findViewById<TakeawayTextView>(R.id.dailyAllowanceTitle) }
    private val monthlyAllowanceTitle by lazy { findViewById<TakeawayTextView>(R.id.monthlyAllowanceTitle) }
    private val dailyBalanceTextView by lazy { findViewById<TakeawayTextView>(R.id.dailyBalanceTextView) }
    private val dailyLimitTextView by lazy { findViewById<TakeawayTextView>(R.id.dailyLimitTextView) }
    private val monthlyBalanceTextView by lazy { findViewById<TakeawayTextView>(R.id.monthlyBalanceTextView) }
    private val monthlyLimitTextView by lazy { findViewById<TakeawayTextView>(R.id.monthlyLimitTextView) }
    private val allowanceComment1 by lazy { findViewById<TakeawayTextView>(R.id.allowanceComment1) }
    private val allowanceComment2 by lazy { findViewById<TakeawayTextView>(R.id.allowanceComment2) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before any read of viewModel, because the lazy view model needs the injected
        // factory.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)

        setContentView(R.layout.activity_allowance)

        setSupportActionBar(findViewById(R.id.allowanceOverviewToolbar))
        // Needs the content view set above, because the view references resolve against
        // it.
        setupEmptyState()

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        title = TextProvider.get("checkout", "payment", "takeaway_pay")

        dailyAllowanceTitle.text = TextProvider.get(
            "takeaway", "takeaway_pay_overview", "daily_allowance"
        )
        monthlyAllowanceTitle.text = TextProvider.get(
            "takeaway", "takeaway_pay_overview", "monthly_allowance"
        )

        allowanceComment1.text = TextProvider.get(
            "takeaway", "takeaway_pay_overview", "extra_info"
        )
        allowanceComment2.text = TextProvider.get(
            "takeaway", "takeaway_pay_overview", "extra_questions"
        )

        // Observers are registered before the load is requested. LiveData hands them values only
        // once the activity is at least started.
        observeViewModelChanges()
        viewModel.loadAllowanceOverview()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves like the back button instead of going to a parent
            // screen.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the imported two-argument formatter behind a no-argument version that always uses the
     * view model's country and language.
     */
    private fun BigDecimal.asCurrencyString() = asCurrencyString(viewModel.country, viewModel.language)

    private fun observeViewModelChanges() {
        viewModel.allowanceData.observe(this, Observer {
            // A null value is ignored and leaves the current panes as they are.
            if (it == null) {
                return@Observer
            }

            allowanceOverviewLayout.visibility = View.VISIBLE
            allowanceLoadingLayout.visibility = View.GONE

            allowanceOverviewEmptyState.visibility = View.GONE

            // Only the first item's allowances are shown. A missing daily allowance hides its
            // whole row.
            if (it.items?.firstOrNull()?.allowances?.allowanceDaily == null) {
                dailyAllowanceLayout.visibility = View.GONE
            } else {
                dailyAllowanceLayout.visibility = View.VISIBLE
                // Amounts come in hundredths and are divided by 100. For example, a balance of
                // 1250 becomes 12.5f, then the string "12.5", then BigDecimal 12.5, which is then
                // formatted for the locale.
                val balance = it.items?.firstOrNull()?.allowances?.allowanceDaily?.balance?.toFloat()?.div(100)
                val limit = it.items?.firstOrNull()?.allowances?.allowanceDaily?.limit?.toFloat()?.div(100)

                dailyBalanceTextView.text = balance.toString().toBigDecimal().asCurrencyString()
                dailyLimitTextView.text = limit.toString().toBigDecimal().asCurrencyString()
            }

            // The monthly row follows the same rules as the daily one: it is hidden when absent
            // and otherwise converted from hundredths.
            if (it.items?.firstOrNull()?.allowances?.allowanceMonthly == null) {
                monthlyAllowanceLayout.visibility = View.GONE
            } else {
                monthlyAllowanceLayout.visibility = View.VISIBLE
                val balance = it.items?.firstOrNull()?.allowances?.allowanceMonthly?.balance?.toFloat()?.div(100)
                val limit = it.items?.firstOrNull()?.allowances?.allowanceMonthly?.limit?.toFloat()?.div(100)

                monthlyBalanceTextView.text = balance.toString().toBigDecimal().asCurrencyString()
                monthlyLimitTextView.text = limit.toString().toBigDecimal().asCurrencyString()
            }
        })
        // Any non-null value, true or false, switches to the error state.
        viewModel.isLoadingError.observe(this, Observer {
            if (it == null) {
                return@Observer
            }

            enableEmptyState()
        })
        // True shows the loading view and hides both the overview and the error state.
        viewModel.isLoading.observe(this, Observer {
            // False and null do nothing here. The loading view is hidden only by the data or error
            // observers.
            if (it != true) {
                return@Observer
            }

            allowanceLoadingLayout.visibility = View.VISIBLE
            allowanceOverviewEmptyState.visibility = View.GONE
            allowanceOverviewLayout.visibility = View.GONE
        })
    }

    private fun setupEmptyState() {
        // Retry hides the error state and shows the loading view before reloading. The overview
        // pane stays as the error state left it, invisible.
        allowanceOverviewEmptyState.setOnButtonClickListener {
            allowanceOverviewEmptyState.visibility = View.GONE
            allowanceLoadingLayout.visibility = View.VISIBLE

            viewModel.loadAllowanceOverview()
        }
    }

    /**
     * Sets the texts and icon each time the error state is shown, so the view needs no setup
     * beforehand.
     */
    private fun enableEmptyState() {
        allowanceOverviewEmptyState.visibility = View.VISIBLE
        allowanceOverviewEmptyState.run {
            setTitle(TextProvider.get(
                "takeaway", "takeaway_pay_overview", "connection_error_title"
            ))
            setMessage(TextProvider.get(
                "takeaway", "takeaway_pay_overview", "connection_error_description"
            ))
            setButtonText(TextProvider.get(
                "takeaway", "takeaway_pay_overview", "connection_error_button"
            ))
            setIcon(R.drawable.ic_emptystate_error)
        }

        // INVISIBLE rather than GONE keeps both panes' space in the layout while the error state
        // is shown.
        allowanceLoadingLayout.visibility = View.INVISIBLE
        allowanceOverviewLayout.visibility = View.INVISIBLE
    }

    companion object {
        /**
         * Lets Java callers write AllowanceOverviewActivity.starterIntent(context) directly. The
         * intent carries no extras, because the screen loads its own data.
         */
        @JvmStatic
        fun starterIntent(context: Context): Intent = Intent(context, AllowanceOverviewActivity::class.java)
    }

}

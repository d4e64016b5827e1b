package com.telvinor.android.ordernumber

import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider

/**
 * The order number of a dine-in order, large, for the staff to read off the screen. The number
 * comes in the [EXTRA_ORDER_NUMBER] extra; the screen stays on while it is shown.
 */
abstract class OrderNumberActivity : AppCompatActivity() {

    abstract var factory: ViewModelProvider.Factory

    /**
     * Read only after the subclass has injected the factory.
     */
    protected val viewModel: OrderNumberViewModel by lazy {
        ViewModelProviders.of(this, factory).get(OrderNumberViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_number)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setSupportActionBar(findViewById<Toolbar>(R.id.orderNumberToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = TextProvider.get("order_details", "order_number", "title")
        findViewById<TextView>(R.id.orderNumberLabel).text = TextProvider.get("order_details", "order_number", "description")

        viewModel.orderNumber.observe(this) { findViewById<TextView>(R.id.orderNumberValue).text = it }
        viewModel.init(intent.getStringExtra(EXTRA_ORDER_NUMBER))
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenName()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The key the order details screen puts the number under.
         */
        const val EXTRA_ORDER_NUMBER = "order_number"
    }
}

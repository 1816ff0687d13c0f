/*
 * Lists the premium plans as buy buttons and relays purchase results. Three coroutines started in
 * onCreate run until the activity is destroyed, including while it is stopped. Two pass the view
 * model's events and UI state to PurchaseEventCollector instances, and the third rebuilds the plan
 * list on each planState. refresh then asks the view model to load. onRestorePurchases saves each
 * owned purchase through the billing repository.
 */
package snapedit.app.remove.screen.premium

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.premium.billing.PremiumPlanViewModel
import app.premium.billing.PurchaseEventCollector
import app.premium.billing.savePurchase
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import snapedit.app.remove.R

/** The premium plans the store offers, one buy button each. */
class PremiumPlanActivity : FragmentActivity() {
    private val planViewModel: PremiumPlanViewModel by koinViewModel()
    /**
     * Assigned in onCreate before the collectors start; calling updateLoading before that would
     * throw.
     */
    private lateinit var loadingText: TextView

    fun viewModel() = planViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_plan)
        loadingText = findViewById(R.id.loading_text)
        val planList = findViewById<LinearLayout>(R.id.plan_list)
        lifecycleScope.launch {
            // With receiveAsFlow, each event is delivered once to a single collector.
            viewModel().eventChannel.receiveAsFlow().collect(PurchaseEventCollector(this@PremiumPlanActivity, 0))
        }
        lifecycleScope.launch { viewModel().uiState.collect(PurchaseEventCollector(this@PremiumPlanActivity, 1)) }
        lifecycleScope.launch {
            // Each new state replaces every button, so no plan from an older state stays listed.
            viewModel().planState.collect { state ->
                planList.removeAllViews()
                state.billingPlans()?.forEach { plan ->
                    val details = plan.productDetails()
                    // The one-time offer's price is used first, then the plan's pricing phase; if
                    // neither exists, the label gets an empty price.
                    val price = details?.oneTimePurchaseOfferDetails?.formattedPrice ?: plan.pricingPhase()?.formattedPrice
                    planList.addView(Button(this@PremiumPlanActivity).apply {
                        text = getString(R.string.buy_plan, details?.name ?: plan.productId(), price ?: "")
                        setOnClickListener { viewModel().purchase(this@PremiumPlanActivity, plan, true) }
                    })
                }
            }
        }
        viewModel().refresh()
    }

    fun updateLoading(text: String) {
        loadingText.text = text
    }

    /** Tells the screen that opened this one that premium was bought. */
    fun onPurchaseSuccess() = setResult(RESULT_OK)

    /** Grants premium again from the purchases the user already owns. */
    fun onRestorePurchases() {
        val repository = viewModel().billingRepository
        lifecycleScope.launch { repository.ownedPurchases().forEach { savePurchase(it, repository) } }
    }
}

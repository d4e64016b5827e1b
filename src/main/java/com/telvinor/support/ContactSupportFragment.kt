/*
 * Runs the customer-support screen: a button click starts the flow, and the result opens either a
 * Zendesk chat or an email app chooser. onSupportButtonClick asks the activity-scoped view model
 * to start, and the observer set up in onCreate reacts to what it posts. Loading calls the
 * subclass hook, a chat model opens the chat, and any other data is used as an email model. The
 * chat path checks the Zendesk account and department first; when chat is not available it calls
 * fallbackToEmail, which posts an email model to the same observer.
 */
package com.telvinor.support

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.analytics.AnalyticsClickedSupportLink.ReferralScreen
import com.telvinor.android.analytics.AnalyticsClickedSupportLink.SupportType
import com.telvinor.android.common.TextProvider
import com.telvinor.android.uimodel.UiState
import com.telvinor.support.model.CustomerSupportUiModel.EmailSupportUiModel
import com.telvinor.support.model.CustomerSupportUiModel.ZendeskChatUiModel
import com.zendesk.logger.Logger
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import javax.inject.Inject
import zendesk.chat.Account
import zendesk.chat.AccountStatus
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.ChatProvidersConfiguration
import zendesk.chat.DepartmentStatus
import zendesk.chat.PreChatFormFieldStatus
import zendesk.chat.VisitorInfo
import zendesk.messaging.MessagingActivity

/**
 * Subclasses provide dependency injection and the loading hooks; this class owns the whole support
 * flow.
 */
abstract class ContactSupportFragment : Fragment() {

    /**
     * Filled by inject(), so it must be set before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set only when the arguments hold Params under ARGS; openZendeskChat reads it.
     */
    private lateinit var fragmentParams: Params

    /**
     * Scoped to the activity, so every fragment of that activity shares one view model, including
     * its orderReference and referralScreen.
     */
    internal val viewModel: ContactSupportViewModel by lazy {
        val activity = requireActivity()
        ViewModelProviders.of(activity, viewModelFactory).get(ContactSupportViewModel::class.java)
    }

    protected abstract fun onLoadingStarted()

    protected abstract fun onLoadingFinished()

    protected abstract fun inject()

    /**
     * inject() must run first because initParams reads the lazy viewModel, which needs the
     * factory; the observer is registered before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        initParams()
        initViewModel()
        super.onCreate(savedInstanceState)
    }

    /**
     * Calls onLoadingFinished on every resume, so the loading state clears when the user comes
     * back from the chat or the email chooser.
     */
    override fun onResume() {
        super.onResume()
        onLoadingFinished()
    }

    private fun initParams() {
        // With no Params in the arguments nothing is copied, and the view model keeps its
        // defaults.
        arguments?.getParcelable<Params>(ARGS)?.let {
            fragmentParams = it
            viewModel.orderReference = fragmentParams.orderReference
            viewModel.referralScreen = fragmentParams.referralScreen
        }
    }

    private fun initViewModel() {
        // The fragment itself is the lifecycle owner, so updates are delivered only while it is
        // active.
        viewModel.customerSupportUiModel.observe(this, Observer {
                // Only a chat model opens the chat; any other success data is cast to an email
                // model.
                when (it) {
                    is UiState.Loading -> onLoadingStarted()
                    is UiState.Success -> when (val data = it.data) {
                        is ZendeskChatUiModel -> openZendeskChat(data)
                        else -> openEmailIntent(it.data as EmailSupportUiModel)
                    }
                    else -> openEmailIntent(it.data as EmailSupportUiModel)
                }
        })
    }

    fun onSupportButtonClick() {
        viewModel.startCustomerSupport()
    }

    /**
     * Uses ACTION_SENDTO with the model's uri, a subject and a body.
     */
    private fun openEmailIntent(emailUiModel: EmailSupportUiModel) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = emailUiModel.uri
            // Restores "#" in the subject, e.g. "Order <number_sign>42" becomes "Order #42".
            putExtra(Intent.EXTRA_SUBJECT, emailUiModel.prefillDetails.subject.replace("<number_sign>", "#"))
            putExtra(Intent.EXTRA_TEXT, emailUiModel.body)
        }

        // Wraps the intent in a chooser whose title comes from TextProvider.
        startActivity(Intent.createChooser(emailIntent, TextProvider.get("takeaway", "sidebar", "email_client_selector")))
    }

    /** Method to open ZendeskChat bot.
     * Falls back to email when the account is not online or
     * the user's department is offline.
     */
    private fun openZendeskChat(zendeskChatUiModel: ZendeskChatUiModel) {
        // Returns without doing anything when the fragment is detached; this context is used both
        // for Chat init and to launch the messaging screen.
        val activity = context ?: return

        // Enable logging
        Logger.setLoggable(true)

        // Chat is initialised on each call with the account key and app identifier from the model.
        Chat.INSTANCE.init(
            activity,
            zendeskChatUiModel.accountKey,
            zendeskChatUiModel.appIdentifier
        )

        // Populate visitor info
        val visitorInfo = VisitorInfo.builder()
            .withEmail(zendeskChatUiModel.userInfo.emailAddress.text)
            .withName(zendeskChatUiModel.userInfo.fullName.text)
            .withPhoneNumber(zendeskChatUiModel.userInfo.phoneNumber.text)
            .build()

        // Set chat provider configuration
        Chat.INSTANCE.setChatProvidersConfiguration(
            ChatProvidersConfiguration.builder()
                .withVisitorInfo(visitorInfo)
                .withDepartment(zendeskChatUiModel.department)
                .build()
        )

        // The pre-chat form requires name, email and phone, which are prefilled from the visitor
        // info set above.
        val chatConfiguration = ChatConfiguration.builder()
            .withNameFieldStatus(PreChatFormFieldStatus.REQUIRED)
            .withEmailFieldStatus(PreChatFormFieldStatus.REQUIRED)
            .withPhoneFieldStatus(PreChatFormFieldStatus.REQUIRED)
            .build()

        // Set order reference as visitor tag
        Chat.INSTANCE.providers()?.profileProvider()?.addVisitorTags(
            listOf(
                (fragmentParams.orderReference
                    ?: "")
            ), null
        )

        // The account lookup decides between chat and email, and its callback can arrive after
        // this method returns.
        Chat.INSTANCE.providers()?.accountProvider()
            ?.getAccount(object : ZendeskCallback<Account>() {
                // A null account gives a null status, which falls to the email branch.
                override fun onSuccess(account: Account?) {
                    when (account?.status) {
                        // Indicates that Zendesk chat server is reachable and currently active
                        AccountStatus.ONLINE -> {
                            // The department is matched by name; a missing department or a null
                            // status counts as OFFLINE, e.g. departments [Sales] with model
                            // department "Billing" lead to email.
                            val departmentStatus = account.departments?.find {
                                it.name == zendeskChatUiModel.department
                            }?.status ?: DepartmentStatus.OFFLINE

                            // in case the user department is not available, we fall back to sending an email ticket
                            when (departmentStatus == DepartmentStatus.OFFLINE) {
                                // Posts an email model to the same LiveData, so the observer opens
                                // the email chooser.
                                true -> viewModel.fallbackToEmail()
                                else -> {
                                    // CHAT is tracked only on the path that actually opens the
                                    // messaging screen.
                                    viewModel.trackHasClickedCustomerSupportLink(SupportType.CHAT)
                                    MessagingActivity.builder()
                                        .withEngines(ChatEngine.engine())
                                        .show(activity, chatConfiguration)
                                }
                            }
                        }
                        // in case the account is missing or not online, we fall back to sending an email ticket
                        else -> viewModel.fallbackToEmail()
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    // The error reason is passed on as the tracked error value.
                    viewModel.fallbackToEmail(errorResponse.reason)
                }
            })
    }

    /**
     * The order reference and referral screen are passed in the fragment arguments so they can be
     * rebuilt from a Parcel.
     */
    class Params(
        val orderReference: String?,
        val referralScreen: ReferralScreen
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(orderReference)
            // The enum is stored by name, and createFromParcel restores it with valueOf, so the
            // write order and the names must match the read side.
            dest.writeString(referralScreen.name)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {
                override fun createFromParcel(source: Parcel): Params {
                    // Fields are read in the same order they are written; the non-null assertion
                    // relies on the name always being written.
                    return Params(
                        source.readString(),
                        ReferralScreen.valueOf(source.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<Params?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * Key under which Params is stored in the fragment arguments.
         */
        const val ARGS = "args"
    }
}

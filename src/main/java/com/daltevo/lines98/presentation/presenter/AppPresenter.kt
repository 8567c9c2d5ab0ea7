/*
 * On first attach, makes the main flow the root screen, listens for remote top results, copies
 * local top rows into the interactor's retries, and asks for a consent dialog when needed.
 */
package com.daltevo.lines98.presentation.presenter

import android.content.Context
import presenter.callbacks.TopSnapshotListener
import callbacks.baseFlowLaunchCoroutine
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.daltevo.lines98.domain.interactor.TopsInteractor
import coroutine.launchSuspend
import kotlinx.coroutines.flow.onEach
import i8.GlobalRouter
import navigation.Screens
import network.OfflineChecker
import app.auth.ConsentView

class AppPresenter(
    router: GlobalRouter,
    val context: Context,
    val topsInteractor: TopsInteractor
) : BaseFlowPresenter<ConsentView>(router) {
    val consentInfo: ConsentInformation = ConsentInformation.getInstance(context)
    /**
     * Consent is needed unless personalized consent was already given, and only when the request
     * is in the EEA or its location is unknown.
     */
    val consentRequired = consentInfo.consentStatus != ConsentStatus.PERSONALIZED
            && consentInfo.isRequestLocationInEeaOrUnknown

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        router.newRootScreen(Screens.MAIN_FLOW)

        launchSuspend {
            if (OfflineChecker.isNetworkAvailable(context)) {
                topsInteractor.getOffset()
            }

            // Without a stored row, the query starts from date 0.
            val top = topsInteractor.topsRepo.database.topDao().getTop()
            val query = topsInteractor.queryResultsSince((top?.date ?: 0L))
            query.addSnapshotListener(TopSnapshotListener(this@AppPresenter))
        }


        // retries follows the first row's score on every emission, and is 0 when the list is
        // empty.
        topsInteractor.topsRepo.database.topDao().getAll().onEach { tops ->  topsInteractor.retries = tops.firstOrNull()?.score ?: 0}
            .baseFlowLaunchCoroutine(this)


        if (consentRequired) viewState.isConsentDialogShown(true)
    }
}

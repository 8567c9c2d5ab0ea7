package callbacks

import app.auth.CommonView
import com.daltevo.lines98.presentation.presenter.BaseFlowPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import presenter.callbacks.BaseFlowLaunchCoroutine

/** Collects the flow in the presenter's scope; a failure to start it is shown on the view. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.baseFlowLaunchCoroutine(presenter: BaseFlowPresenter<out CommonView>): Job =
    presenter.launch(
        block = BaseFlowLaunchCoroutine(this as Flow<Any>, presenter as BaseFlowPresenter<CommonView>, null)
                as suspend CoroutineScope.() -> Unit
    )

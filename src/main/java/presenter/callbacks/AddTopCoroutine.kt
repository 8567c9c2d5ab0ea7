/*
 * Written as a suspend function object of the scope, which is the shape of a launch block. It
 * looks up the DAO through the presenter only when it runs.
 */
package presenter.callbacks

import com.daltevo.lines98.pojo.Top
import com.daltevo.lines98.presentation.presenter.AppPresenter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Inserts an online result into the local `top` table; TopSnapshotListener launches it in the presenter's scope. */
class AddTopCoroutine(
    private val presenter: AppPresenter,
    private val top: Top,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.topsInteractor.topsRepo.database.topDao().insert(top)
    }
}

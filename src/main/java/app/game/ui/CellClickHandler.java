/*
 * Handles a click on a game board cell for FragmentGame, routing it through the fragment's
 * GamePresenter and its GameInteractor. Nothing happens while the interactor is locked. Otherwise
 * the clicked cell is looked up in the presenter's cell map by id, and its state picks the action.
 * State 2 makes it the pending cell and restarts the selection animation. State 0 or state 1, when
 * a pending cell exists, asks PathFinder for a route and, if one is found, starts the image move
 * along it. The bottom ImageView is handed to createImageView as the view used for the move
 * animation.
 */
package app.game.ui;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;


import com.daltevo.lines98.domain.interactor.GameInteractor;
import com.daltevo.lines98.presentation.presenter.GamePresenter;
import com.daltevo.lines98.presentation.view.impl.FragmentGame;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import model.Cell;

import paths.PathFinder;

import kotlin.jvm.internal.Lambda;

public final class CellClickHandler extends Lambda implements Function1 {
    public final FragmentGame fragment;
    /**
     * Passed to createImageView whenever a move starts; the same view is reused for every click
     * this handler receives.
     */
    public final ImageView bottomImage;

    public CellClickHandler(FragmentGame fragmentGame, ImageView imageView) {
        super(1);
        this.fragment = fragmentGame;
        this.bottomImage = imageView;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Only the id of the incoming cell is used; state and position are read from the copy held
        // in presenter.getCells().
        Cell cell = (Cell) obj;
        Intrinsics.checkNotNullParameter(cell, "it");
        GamePresenter presenter = this.fragment.getPresenter();
        ImageView imageView = this.bottomImage;
        presenter.getClass();
        Intrinsics.checkNotNullParameter(cell, "cell");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        GameInteractor interactor = presenter.getGameInteractor();
        // While locked the click is ignored and Unit is still returned.
        if (!interactor.getLocked()) {
            // Every unlocked click clears the moving flag before branching; only the state 1
            // branch sets it back to true.
            interactor.setMoving(false);
            Cell clickedCell = presenter.getCells().get(cell.id);
            // An id missing from the presenter's map yields null and the click is dropped.
            if (clickedCell != null) {
                int state = clickedCell.state;
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            presenter.getViewState().removeBall();
                            Cell selectedCell = presenter.getGameInteractor().getPendingCell();
                            if (selectedCell != null) {
                                // Re-clicking the cell that is already pending keeps its running
                                // animation; only a different cell clears the old animation before
                                // animating the new position.
                                if (!Intrinsics.areEqual(selectedCell.id, clickedCell.id)) {
                                    presenter.getViewState().clearAnimation();
                                    presenter.getViewState().startAnimation(clickedCell.getPosition());
                                }
                            } else {
                                presenter.getViewState().startAnimation(clickedCell.getPosition());
                            }
                            GameInteractor selectionInteractor = presenter.getGameInteractor();
                            selectionInteractor.getClass();
                            Intrinsics.checkNotNullParameter(clickedCell, "it");
                            selectionInteractor.setPendingCell(clickedCell);
                            // Stores a second Cell built from every field of the clicked one,
                            // alongside the pending reference set just above.
                            selectionInteractor.setCellBeforeFrom2(clickedCell.copy(clickedCell.id, clickedCell.color, clickedCell.state, clickedCell.selected, clickedCell.getPosition(), clickedCell.getRow(), clickedCell.getColumn(), clickedCell.getHighlighted()));
                            selectionInteractor.setLocked(false);
                        }
                    } else {
                        Cell selectedCell = presenter.getGameInteractor().getPendingCell();
                        // With no pending cell there is no origin for a route, so the click does
                        // nothing.
                        if (selectedCell != null) {
                            // The PathFinder result is reversed and copied into a mutable list
                            // before use.
                            List path = CollectionsKt.toMutableList((java.util.Collection) CollectionsKt.reversed(new PathFinder(29).findPath(presenter.getCells(), selectedCell, clickedCell)));
                            // pathCells is the same list object as path, so the add below also
                            // extends the list later given to moveImage; the cast holds because
                            // toMutableList returns an ArrayList.
                            ArrayList pathCells = (ArrayList) path;
                            pathCells.add(clickedCell);
                            // Example: if findPath returns 3 cells, the list has 4 and the move
                            // runs; an empty result leaves only the clicked cell, size 1, and
                            // nothing happens.
                            if (pathCells.size() > 1) {
                                presenter.getViewState().clearAnimation();
                                GameInteractor moveInteractor = presenter.getGameInteractor();
                                // Unlike the state 0 branch, this branch sets the moving flag and
                                // removes the ball view before animating.
                                moveInteractor.setMoving(true);
                                moveInteractor.selectDestination(clickedCell);
                                presenter.getViewState().removeBall();
                                presenter.getViewState().createImageView(selectedCell.getPosition(), imageView, selectedCell.color, presenter.getGameConfig().getAnimationSpeed());
                                presenter.getCrashCounter().analyzeBoard(presenter.getCells());
                                presenter.getViewState().disableCellOnPosition(selectedCell.getPosition());
                                presenter.getViewState().moveImage(path);
                                // The back control's visibility follows the interactor's moved
                                // flag, read after selectDestination has run.
                                presenter.getViewState().setBackShown(presenter.getGameInteractor().getMoved());
                            }
                        }
                    }
                } else {
                    Cell selectedCell = presenter.getGameInteractor().getPendingCell();
                    if (selectedCell != null) {
                        // Same route search as the state 1 branch, but here the moving flag stays
                        // false and removeBall is not called.
                        List path = CollectionsKt.toMutableList((java.util.Collection) CollectionsKt.reversed(new PathFinder(29).findPath(presenter.getCells(), selectedCell, clickedCell)));
                        ArrayList pathCells = (ArrayList) path;
                        pathCells.add(clickedCell);
                        if (pathCells.size() > 1) {
                            presenter.getViewState().clearAnimation();
                            presenter.getGameInteractor().selectDestination(clickedCell);
                            presenter.getViewState().createImageView(selectedCell.getPosition(), imageView, selectedCell.color, presenter.getGameConfig().getAnimationSpeed());
                            presenter.getCrashCounter().analyzeBoard(presenter.getCells());
                            presenter.getViewState().disableCellOnPosition(selectedCell.getPosition());
                            presenter.getViewState().moveImage(path);
                            presenter.getViewState().setBackShown(presenter.getGameInteractor().getMoved());
                        }
                    }
                }
            }
        }
        // Function1 needs an Object result, so Unit.INSTANCE is returned on every path.
        return Unit.INSTANCE;
    }
}

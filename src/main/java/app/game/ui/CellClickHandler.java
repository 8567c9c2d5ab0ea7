package app.game.ui;

import android.widget.ImageView;

import checks.Intrinsics;

import collections.Iterables;
import collections.Lists;

import com.daltevo.lines98.domain.interactor.GameInteractor;
import com.daltevo.lines98.presentation.presenter.GamePresenter;
import com.daltevo.lines98.presentation.view.impl.FragmentGame;

import core.Unit;

import functions.Function1;

import java.util.ArrayList;
import java.util.List;

import model.Cell;

import paths.PathFinder;

import runtime.LambdaBase;

import app.auth.GameView;

/**
 * Click callback for a board cell. It hands the cell and the bottom image view to the presenter's
 * selection and move logic.
 */
public final class CellClickHandler extends LambdaBase implements Function1 {
    public final FragmentGame fragment;
    public final ImageView bottomImage;

    public CellClickHandler(FragmentGame fragmentGame, ImageView imageView) {
        super(1);
        this.fragment = fragmentGame;
        this.bottomImage = imageView;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        Cell cell = (Cell) obj;
        Intrinsics.checkParameter(cell, "it");
        GamePresenter presenter = this.fragment.getPresenter();
        ImageView imageView = this.bottomImage;
        presenter.getClass();
        Intrinsics.checkParameter(cell, "cell");
        Intrinsics.checkParameter(imageView, "imageView");
        GameInteractor interactor = presenter.interactor;
        // While the interactor is locked, a click does nothing and Unit is returned.
        if (!interactor.locked) {
            interactor.moving = false;
            // The cell is looked up again by key, so the presenter's own entry is used. A key not
            // in the map does nothing.
            Cell clickedCell = presenter.cells.get(cell.key);
            if (clickedCell != null) {
                // States 0 and 1 both attempt a move to this cell, and state 2 selects the ball
                // here. Any other state is ignored.
                int state = clickedCell.state;
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            presenter.getViewState().hideHint();
                            Cell selectedCell = presenter.interactor.selectedCell;
                            if (selectedCell != null) {
                                // Clicking the already selected ball again keeps its animation
                                // running instead of restarting it.
                                if (!Intrinsics.areEqual(selectedCell.key, clickedCell.key)) {
                                    presenter.getViewState().stopBallAnimation();
                                    presenter.getViewState().startBallAnimation(clickedCell.id);
                                }
                            } else {
                                presenter.getViewState().startBallAnimation(clickedCell.id);
                            }
                            GameInteractor selectionInteractor = presenter.interactor;
                            selectionInteractor.getClass();
                            Intrinsics.checkParameter(clickedCell, "it");
                            selectionInteractor.selectedCell = clickedCell;
                            selectionInteractor.selectedCellCopy = Cell.copy(clickedCell, null, 0, 0, false, 0, 0, 0, false, 255);
                            selectionInteractor.locked = false;
                        }
                    } else {
                        Cell selectedCell = presenter.interactor.selectedCell;
                        if (selectedCell != null) {
                            // The destination is appended after the search. A size above 1
                            // therefore means the finder returned at least one cell. A lone
                            // destination means no route, and nothing moves.
                            List path = Lists.toMutableList(Iterables.from(new PathFinder(29).findPath(presenter.cells, selectedCell, clickedCell)));
                            ArrayList pathCells = (ArrayList) path;
                            pathCells.add(clickedCell);
                            if (pathCells.size() > 1) {
                                presenter.getViewState().stopBallAnimation();
                                GameInteractor moveInteractor = presenter.interactor;
                                // Only this branch sets moving and hides the hint. State 0 leaves
                                // moving false from the top of the method.
                                moveInteractor.moving = true;
                                moveInteractor.moveTo(clickedCell);
                                presenter.getViewState().hideHint();
                                // selectedCell was read before moveTo, so its id and color belong
                                // to the ball being moved.
                                presenter.getViewState().moveBall(selectedCell.id, imageView, selectedCell.color, presenter.settings.animationSpeed);
                                presenter.lineChecker.check(presenter.cells);
                                presenter.getViewState().onBallMoved(selectedCell.id);
                                ((GameView) presenter.getViewState()).showPath(path);
                                // Step back is enabled only while moveCount is below 2.
                                presenter.getViewState().setStepBackEnabled(presenter.interactor.moveCount < 2);
                            }
                        }
                    }
                } else {
                    Cell selectedCell = presenter.interactor.selectedCell;
                    if (selectedCell != null) {
                        List path = Lists.toMutableList(Iterables.from(new PathFinder(29).findPath(presenter.cells, selectedCell, clickedCell)));
                        ArrayList pathCells = (ArrayList) path;
                        pathCells.add(clickedCell);
                        if (pathCells.size() > 1) {
                            presenter.getViewState().stopBallAnimation();
                            presenter.interactor.moveTo(clickedCell);
                            presenter.getViewState().moveBall(selectedCell.id, imageView, selectedCell.color, presenter.settings.animationSpeed);
                            presenter.lineChecker.check(presenter.cells);
                            presenter.getViewState().onBallMoved(selectedCell.id);
                            ((GameView) presenter.getViewState()).showPath(path);
                            presenter.getViewState().setStepBackEnabled(presenter.interactor.moveCount < 2);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Android fragment that draws a board game screen and acts as the Moxy view for GamePresenter. The
 * board is a RecyclerView grid whose cells are found by position through findRow; each row's ball
 * is its child tagged "smallImage", while a separate floating ImageView tagged "ball" in
 * binding.table carries a ball between cells. The presenter drives the screen through the GameView
 * overrides. The fragment reads presenter.cells and calls back into presenter.onAnimationEnd,
 * restartGame and onStepBackClicked. gameConfig must be assigned from outside, and configureGame
 * must run before any method that touches adapter, gameConfig.dpi or gameConfig.orientation.
 */
package com.daltevo.lines98.presentation.view.impl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Path
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import com.daltevo.lines98.R
import com.daltevo.lines98.databinding.FmtGameBinding
import com.daltevo.lines98.presentation.presenter.GamePresenter
import com.daltevo.lines98.service.GameConfig

import app.delegates.ClickBinder1080
import app.delegates.ClickBinder1440
import app.delegates.ClickBinder480
import app.delegates.ClickBinder720
import app.delegates.DelegatesAdapter
import app.delegates.GameItemMatcherFour
import app.delegates.GameItemMatcherOne
import app.delegates.GameItemMatcherThree
import app.delegates.GameItemMatcherTwo
import app.delegates.InflaterProviderFour
import app.delegates.InflaterProviderOne
import app.delegates.InflaterProviderThree
import app.delegates.InflaterProviderTwo
import app.delegates.ViewHolderFactory1080
import app.delegates.ViewHolderFactory1440
import app.delegates.ViewHolderFactory480
import app.delegates.ViewHolderFactory720
import model.Cell
import extensions.findRow
import models.SharikSizeModel.K1080
import models.SharikSizeModel.K1440
import models.SharikSizeModel.K480
import models.SharikSizeModel.K720
import app.ui.applyBottomInsetPadding
import ui.CopyGameOverDialog
import ui.CopyNewGameDialog
import app.ui.setVisible
import app.ui.softClear
import app.ui.throttleClicks
import util.checkOwnerShip
import app.auth.BaseDialogFragment
import app.auth.GameView
import app.game.ui.CellClickHandler
import app.game.ui.MainFlowFragment

import moxy.ktx.moxyPresenter

/**
 * Lifecycle hooks at the end of the class reset per-move view state and reload the banner on every
 * resume, and dismiss dialogs on stop.
 */
class FragmentGame() : BaseDialogFragment(),
    GameView {

    override fun getLayoutRes() = R.layout.fmt_game
    /**
     * Binds lazily from requireView(), so any access before onViewCreated or after the view is
     * destroyed throws.
     */
    private val binding by viewBinding { fragment: Fragment ->
        FmtGameBinding.bind(fragment.requireView())
    }
    /**
     * Never assigned in this class. configureGame writes widthPx, heightPx, orientation and dpi
     * into it, and loadAd and displayBalls read them back, so it must be set before configureGame
     * runs.
     */
    lateinit var gameConfig: GameConfig
    /**
     * Both dialog references are kept so that the "hide" branches and onStop can dismiss whatever
     * is currently shown.
     */
    private var newGameDialog: Dialog? = null
    private var gameOverDialog: Dialog? = null
    val presenter by moxyPresenter {
        scope.getInstance(GamePresenter::class.java, null)
    }
    /**
     * Only the most recently bounced cell image is remembered, so clearAnimation and onResume stop
     * that one alone.
     */
    private var bounceView: ImageView? = null
    /**
     * Assigned only in configureGame. updateCells called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DelegatesAdapter<Cell>
    private lateinit var parent : MainFlowFragment


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hard cast means this fragment only works when hosted inside a MainFlowFragment.
        // setBackShown depends on the parent's stepBackButton.
        parent = parentFragment as MainFlowFragment
        binding.gameRoot.applyBottomInsetPadding()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Takes the floating ball added by createImageView out of the table. Calling it when no ball
     * exists does nothing.
     */
    override fun removeBall() {
        val image = binding.table.findViewWithTag<ImageView>("ball")
        if (image != null) {
            binding.table.removeView(image)
        }
    }

    /**
     * The confirm callback restarts the game. The cancel callback goes through the presenter's
     * viewState, which calls back into this method with false, and that branch dismisses the
     * dialog and drops the reference.
     */
    override fun setDialogOnStartVisible(visible: Boolean) {
        if (visible) {
            val dialog = CopyNewGameDialog(requireActivity(), {
                presenter.restartGame()
            }, {
                presenter.viewState.setDialogOnStartVisible(false)
            })
            newGameDialog = dialog
            dialog.show()
        } else {
            newGameDialog?.dismiss()
            newGameDialog = null
        }

    }

    /**
     * Enabled state swaps in the bright icon and installs a throttled click tied to
     * lifecycleScope. Disabled state swaps in the dark icon and replaces the listener.
     */
    override fun setBackShown(visible: Boolean) {
        if (visible){
            parent.stepBackButton?.setImageResource(R.drawable.button_step_back)
            parent.stepBackButton?.throttleClicks(lifecycleScope) {
                presenter.onStepBackClicked()
            }
        } else {
            parent.stepBackButton?.setImageResource(R.drawable.button_step_back_dark)
            // clicks do nothing while stepping back is unavailable
            parent.stepBackButton?.setOnClickListener { }
        }
    }


    /**
     * Colors the cell's own ball image, shows it and grows it to scale over 300 ms. Both animate()
     * calls return the same ViewPropertyAnimator, so X and Y scale together.
     */
    fun scaleUpCell(oldSelectedClick: Cell, scale: Float) {
        val image = binding.recyclerTable.findRow(oldSelectedClick.position)
            .findViewWithTag<ImageView>("smallImage")
        val color = oldSelectedClick.color
        setBallColor(color, image)
        image.setVisible(true)
        image.animate().scaleY(scale).duration = 300
        image.animate().scaleX(scale).duration = 300
    }

    /**
     * Same as scaleUpCell but resolves the cell by id from presenter.cells at call time. An
     * unknown id is ignored, which keeps the delayed calls from displayBalls harmless.
     */
    fun scaleUpCellById(cellId: String, scale: Float) {
        val oldSelectedClick = presenter.cells[cellId]
        if (oldSelectedClick != null) {
            val image = binding.recyclerTable.findRow(oldSelectedClick.position)
                .findViewWithTag<ImageView>("smallImage")
            val color = oldSelectedClick.color
            setBallColor(color, image)
            image.setVisible(true)
            image.animate().scaleY(scale).duration = 300
            image.animate().scaleX(scale).duration = 300
        }
    }

    /**
     * Replaces the whole list and redraws every row. There is no diffing.
     */
    override fun updateCells(cells: List<Cell>) {
        adapter.items = cells
        adapter.notifyDataSetChanged()
    }

    /**
     * Acts only when bufferedCell is present. It hides the destination ball image, recolors it
     * with the buffered color and snaps it to scale in 10 ms. After 800 ms on the main looper it
     * runs softClear on that image.
     */
    override fun removeMovingBall(endPoint: Cell, bufferedCell: Cell?, scale: Float) {
        val view =
            binding.recyclerTable.findRow(endPoint.position)
        if (bufferedCell != null) {
            val image = view.findViewWithTag<ImageView>("smallImage")
            image.setVisible(false)
            setBallColor(bufferedCell.color, image)
            image.animate().scaleY(scale).duration = 10
            image.animate().scaleX(scale).duration = 10
            Handler(Looper.getMainLooper()).postDelayed({
                image.softClear()
            }, 800)
        }
    }

    /**
     * Precondition: the "ball" view must already be in binding.table (see createImageView), and
     * allAvailablePath must be non-empty because index 0 is read unconditionally.
     */
    override fun moveImage(allAvailablePath: List<Cell>) {
        val moveIm = binding.table.findViewWithTag<ImageView>("ball")
        moveIm.setVisible(true)
        with(binding) {
            // The path joins the on-screen x,y of each cell's row view in list order, so the ball
            // follows the computed route cell by cell.
            val path = Path().also { path ->
                path.moveTo(
                    recyclerTable.findRow(allAvailablePath[0].position).x,
                    recyclerTable.findRow(allAvailablePath[0].position).y
                )
                for (i in 1 until allAvailablePath.size) {
                    path.lineTo(
                        recyclerTable.findRow(allAvailablePath[i].position).x,
                        recyclerTable.findRow(allAvailablePath[i].position).y
                    )
                }
            }

            // This ObjectAnimator overload drives both the x and y properties from the Path's
            // coordinates.
            val animator = ObjectAnimator.ofFloat(moveIm, "x", "y", path)
            animator.interpolator = LinearInterpolator()
            // Each step takes 50 ms. A 5-cell path has 4 segments, giving 200 ms, and a
            // single-cell path gives 0 ms.
            animator.duration = (allAvailablePath.size - 1) * 50L
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                   // Hands control back to the presenter only once the ball has arrived.
                   presenter.onAnimationEnd()
                }
            })

            animator.start()
        }
    }

    /**
     * Shrinks and hides each marked cell's image, then resets the presenter's matching board cell
     * to state 0, color 0 and unselected. Cells whose id is missing from presenter.cells are
     * skipped by return@forEach, which continues with the next cell rather than leaving the loop.
     */
    override fun crashCells(markedCells: List<Cell>) {
        markedCells.forEach {
            val view = binding.recyclerTable.findRow(it.position).findViewWithTag<ImageView>("smallImage")
            view.animate().scaleY(0.01f).duration = 200
            view.animate().scaleX(0.01f).duration = 200
            view.setVisible(false)
            val boardCell = presenter.cells[it.id] ?: return@forEach
            boardCell.state = 0
            boardCell.color = 0
            boardCell.selected = false

        }
    }

    /**
     * Sizes the floating view to the row's layout width and height, colors and scales it, and
     * places it at the row's current x,y inside binding.table, where moveImage and removeBall
     * later find it by its tag.
     */
    override fun createImageView(clickedCell: Int, imageView: ImageView, color: Int, scale: Float) {
        val layoutParams = binding.recyclerTable.findRow(clickedCell).layoutParams
        imageView.layoutParams = ConstraintLayout.LayoutParams(layoutParams.width, layoutParams.height)
        setBallColor(color, imageView)
        imageView.scaleX = scale
        imageView.scaleY = scale
        imageView.x = binding.recyclerTable.findRow(clickedCell).x
        imageView.y = binding.recyclerTable.findRow(clickedCell).y
        binding.table.addView(imageView)
    }


    override fun configureGame() {
        with(binding) {
            // spanCount 9 with horizontal orientation, so cells fill columns of 9 and the columns
            // extend sideways.
            recyclerTable.layoutManager =
                GridLayoutManager(requireActivity(), 9, RecyclerView.HORIZONTAL, false)

            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

            gameConfig.apply {
                widthPx = displayMetrics.widthPixels
                heightPx = displayMetrics.heightPixels
                orientation = resources.configuration.orientation
                // The size bucket comes from width in portrait and from height minus 88 otherwise.
                // For example, portrait 1080 px wide gives K1080. Portrait 1440 px wide with
                // height 1700 gives K480 because height is below 1800. Landscape 800 px high gives
                // 712, which is K480. Anything outside the ranges falls back to K480.
                dpi = when (orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> when (widthPx) {
                        in 480..719 -> K480
                        in 720..1079 -> K720
                        in 1080..1439 -> K1080
                        in 1440..3000 -> {if (heightPx >= 1800) K1440 else K480}
                        else -> K480
                    }
                    else -> when (heightPx - 88) {
                        in 480..719 -> K480
                        in 720..1079 -> K720
                        in 1080..1439 -> K1080
                        in 1440..3000 -> {if (heightPx >= 1800) K1440 else K480}
                        else -> K480

                    }
                }
            }

            // Margins are in pixels. In portrait the top margin is bucketed on height minus 152: a
            // 1600 px screen gives 1448, which falls in 1200..1450, so the top margin is 150. In
            // landscape there is a fixed 24 px right margin plus config-derived top and bottom
            // margins.
            if (gameConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

                (recyclerTable.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    gameConfig.rowMarginHor(),
                    when (gameConfig.heightPx - 152) {
                        in 0..1199 -> 100
                        in 1200..1450 -> 150
                        in 1451..1700 -> 200
                        else -> 250
                    },
                    gameConfig.rowMarginHor(),
                    0
                )

            } else {
                (recyclerTable.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    gameConfig.rowMarginVer(),
                    24,
                    gameConfig.rowMarginVer()
                )
            }

            // For size category "L", the preview balls and trophy become 92 px squares and every
            // score digit becomes an 80 px square.
            if (gameConfig.sizeCategory == "L") {
                resizeViews(92, next1, next2, next3, icTrophy)

                resizeViews(80, best5, best4, best3, best2, best1)

                resizeViews(80, score5, score4, score3, score2, score1)

            }

            // ___________init adapter_____________
            val imageView = ImageView(requireActivity()).apply {
                // This tag is how removeBall and moveImage find the floating ball later. The same
                // view is handed to the CellClickHandler built below.
                tag = "ball"
            }

            // The when covers all four size buckets. Each bucket pairs its own view holder
            // factory, item matcher, inflater provider and click binder, and every branch wires
            // cell clicks to a CellClickHandler for this fragment.
            adapter = when (gameConfig.dpi) {
                K1080 -> DelegatesAdapter(adapterDelegateViewBinding(ViewHolderFactory1080.INSTANCE,
                    GameItemMatcherOne(), InflaterProviderOne.INSTANCE,
                    ClickBinder1080(lifecycleScope, CellClickHandler(this@FragmentGame, imageView))))
                K480 -> DelegatesAdapter(adapterDelegateViewBinding(ViewHolderFactory480.INSTANCE,
                    GameItemMatcherFour(), InflaterProviderFour.INSTANCE,
                    ClickBinder480(lifecycleScope, CellClickHandler(this@FragmentGame, imageView))))
                K720 -> DelegatesAdapter(adapterDelegateViewBinding(ViewHolderFactory720.INSTANCE,
                    GameItemMatcherThree(), InflaterProviderThree.INSTANCE,
                    ClickBinder720(lifecycleScope, CellClickHandler(this@FragmentGame, imageView))))
                K1440 -> DelegatesAdapter(adapterDelegateViewBinding(ViewHolderFactory1440.INSTANCE,
                    GameItemMatcherTwo(), InflaterProviderTwo.INSTANCE,
                    ClickBinder1440(lifecycleScope, CellClickHandler(this@FragmentGame, imageView))))
            }
         recyclerTable.adapter = adapter
        }
    }

    /**
     * Maps 0 through 9 to digit drawables. Any other value leaves the image unchanged.
     */
    fun setNumberImage(view: ImageView, number: Int) {
        when (number) {
            0 -> view.setImageResource(R.drawable.ic_number0)
            1 -> view.setImageResource(R.drawable.ic_number1)
            2 -> view.setImageResource(R.drawable.ic_number2)
            3 -> view.setImageResource(R.drawable.ic_number3)
            4 -> view.setImageResource(R.drawable.ic_number4)
            5 -> view.setImageResource(R.drawable.ic_number5)
            6 -> view.setImageResource(R.drawable.ic_number6)
            7 -> view.setImageResource(R.drawable.ic_number7)
            8 -> view.setImageResource(R.drawable.ic_number8)
            9 -> view.setImageResource(R.drawable.ic_number9)
        }
    }

    /**
     * The fifth digit image is shown only for scores from 10000 to 99999, so it is hidden both for
     * smaller scores and for scores of 100000 or more. All five digit images are still set from
     * presenter.digitAt.
     */
    override fun displayScore(score: Int) {
        with(binding) {
            val invisible = score !in (10000..99999)
            score5.setVisible(!invisible)

            setNumberImage(score1, presenter.digitAt(score, 1))
            setNumberImage(score2, presenter.digitAt(score, 2))
            setNumberImage(score3, presenter.digitAt(score, 3))
            setNumberImage(score4, presenter.digitAt(score, 4))
            setNumberImage(score5, presenter.digitAt(score, 5))
        }
    }

    /**
     * Same rule as displayScore, applied to the best-score digits.
     */
    override fun displayBestScore(score: Int) {
        with(binding) {

            best5.setVisible(score in (10000..99999))

            setNumberImage(best1, presenter.digitAt(score, 1))
            setNumberImage(best2, presenter.digitAt(score, 2))
            setNumberImage(best3, presenter.digitAt(score, 3))
            setNumberImage(best4, presenter.digitAt(score, 4))
            setNumberImage(best5, presenter.digitAt(score, 5))
        }
    }

    /**
     * Cells with state 1 supply up to three colors for the next1 to next3 previews, taken in
     * presenter.cells iteration order. With fewer than three, the remaining previews keep their
     * old images.
     */
    override fun displayBalls() {
        val cells = presenter.cells.values.toList()
        val nextRandomColors = cells.filter { it.state == 1 }.map { it.color }.toIntArray()
        if (nextRandomColors.isNotEmpty()) {
            setBallColor(nextRandomColors[0], binding.next1)
        }
        if (nextRandomColors.size > 1) {
            setBallColor(nextRandomColors[1], binding.next2)
        }
        if (nextRandomColors.size > 2) {
            setBallColor(nextRandomColors[2], binding.next3)
        }

        val scale = with(gameConfig){
            // One factor per size bucket is passed to gameConfig.ballScale. All four buckets are
            // covered, so the when needs no else.
            ballScale(activity, when (dpi){
                K480 -> 12.7F
                K720 -> 20.0F
                K1080 -> 29.72F
                K1440 -> 39.46F
            })
        }
        cells.filter { it.state == 1 }.map { it.id }.forEach {
            // With no rows laid out yet, findRow has nothing to return, so the scale-up is posted
            // 800 ms later. Otherwise it runs immediately.
            if (binding.recyclerTable.childCount == 0) {
                Handler(Looper.getMainLooper()).postDelayed({ scaleUpCellById(it, scale) }, 800)
            } else scaleUpCellById(it, scale)
        }

        // Cells with state 2 get the placed-ball scale from gameConfig, using the same deferral
        // rule as the state-1 cells above.
        val scaleDown = gameConfig.placedBallScale()
        cells.filter { it.state == 2}.forEach {
            if (binding.recyclerTable.childCount == 0) {
                Handler(Looper.getMainLooper()).postDelayed({ scaleUpCell(it, scaleDown) }, 800)
            } else scaleUpCell(it, scaleDown)
        }
    }

    /**
     * Hides the cell's ball image and collapses it in 30 ms.
     */
    override fun disableCellOnPosition(position: Int) {
        val image = binding.recyclerTable.findRow(position).findViewWithTag<ImageView>("smallImage")
        image.setVisible(false)
        image.animate().scaleY(0.01f).duration = 30
        image.animate().scaleX(0.01f).duration = 30
    }

    /**
     * Remembers the bounced image in bounceView so that clearAnimation or onResume can stop it.
     * Starting a new bounce replaces that reference.
     */
    override fun startAnimation(position: Int) {
        val bounceAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce)
        val image = binding.recyclerTable.findRow(position).findViewWithTag<ImageView>("smallImage")
        bounceView = image
        image?.startAnimation(bounceAnim)
    }

    override fun loadAd() {
        // Runs on every resume that passes the ownership check.
        val adView = AdView(requireContext())

        // loadAd runs on every onResume. The previous banner is removed and destroyed first so
        // banners do not stack.
        val oldAdView = binding.gameRoot.findViewWithTag<AdView>("adview")
        if (oldAdView != null) {
            binding.gameRoot.removeView(oldAdView)
            oldAdView.destroy()
        }
        // A generated id is required because the ConstraintSet below connects constraints by view
        // id.
        adView.id = View.generateViewId()
        adView.tag = "adview"
        adView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"


        // получаем размеры экрана
        val density = gameConfig.activity.resources.displayMetrics.density
        // The adaptive banner size is requested in dp. For example, 1080 px at density 2.75 gives
        // 392 dp. Landscape uses the screen height in dp minus 40 instead of the width.
        val widthDp = (gameConfig.widthPx / density).toInt()
        val heightDp = (gameConfig.heightPx / density).toInt()
        val adSize = when (gameConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(gameConfig.activity, widthDp)
            else -> AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(gameConfig.activity, heightDp - 40)
        }

        adView.setAdSize(adSize)


        val adRequest = AdRequest.Builder().build()

        with(binding){
            // Inserted at index 0 so it draws beneath the other children. The cloned ConstraintSet
            // then pins it to gameRoot's bottom and start edges, and applyTo writes those
            // constraints back.
            gameRoot.addView(adView, 0)

            val constraints = ConstraintSet()
            constraints.clone(gameRoot)
            constraints.connect(adView.id, ConstraintSet.BOTTOM, gameRoot.id, ConstraintSet.BOTTOM,0)
            constraints.connect(adView.id, ConstraintSet.START, gameRoot.id, ConstraintSet.START,0)
            constraints.applyTo(gameRoot)

        }
        adView.loadAd(adRequest)

    }

    /**
     * Stops only the image last recorded by startAnimation.
     */
    override fun clearAnimation() {
        bounceView?.clearAnimation()
    }

    /**
     * Colors 1 through 7 map to ball drawables. A color of 0 or any other value leaves the current
     * image in place, so callers hide cleared cells instead of recoloring them.
     */
    fun setBallColor(color: Int, view: ImageView) {
        when (color) {
            1 -> view.setImageResource(R.drawable.purple)
            2 -> view.setImageResource(R.drawable.blue)
            3 -> view.setImageResource(R.drawable.green)
            4 -> view.setImageResource(R.drawable.red)
            5 -> view.setImageResource(R.drawable.yellow)
            6 -> view.setImageResource(R.drawable.black)
            7 -> view.setImageResource(R.drawable.skyblue)
        }
    }

    /**
     * Sets each view to a square of the given pixel size by mutating its existing layout params.
     */
    fun resizeViews(width: Int, vararg views: ImageView) {
        views.forEach {
            val layoutParams = it.layoutParams
            layoutParams.width = width
            layoutParams.height = width
        }
    }

    /**
     * The dialog's only callback restarts the game. The false branch dismisses the dialog and
     * forgets it.
     */
    override fun setDialogGameOverShown(gameOver: Boolean, scoreValue: Int) {
        if (gameOver) {
            val dialog = CopyGameOverDialog(
                requireActivity(),
                scoreValue) {
                presenter.restartGame()
            }
            gameOverDialog = dialog
            dialog.show()

        } else {
            gameOverDialog?.dismiss()
            gameOverDialog = null
        }
    }


    /**
     * Each resume stops any bounce, removes the floating ball, clears gameInteractor.pendingCell,
     * and loads a fresh banner only when checkOwnerShip(context) returns true.
     */
    override fun onResume() {
        super.onResume()
        bounceView?.clearAnimation()
        with(presenter) {
            viewState.removeBall()
            gameInteractor.pendingCell = null
            if (checkOwnerShip(context)) viewState.loadAd()
        }
    }

    /**
     * Dismisses both dialogs without clearing the references. A later "hide" call dismisses again
     * and then nulls them.
     */
    override fun onStop() {

        super.onStop()
        gameOverDialog?.dismiss()
        newGameDialog?.dismiss()

    }
}

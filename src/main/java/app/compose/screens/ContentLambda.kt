/*
 * Runs a composable body chosen by id, taking a Composer and a changed bit mask and casting
 * context to the type that id expects: ComposeFragment for 0, LetterHistoryActivity for 1, and
 * otherwise a MutableState holding the button's enabled flag. Each branch composes only when
 * composer.shouldExecute allows it, and otherwise calls skipToGroupEnd. The callbacks in branches
 * 0 and 1 are kept with rememberedValue and updateRememberedValue and are rebuilt when an object
 * they capture changes. The footer builds its Column and Row nodes directly through ComposeUiNode
 * setters, opening each with startReusableNode and closing it with endNode.
 */
package app.compose.screens

import actions.ButtonAction
import androidx.compose.foundation.layout.Sizes
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.ui8.ButtonComponents
import com.google.android.recaptcha.internal.Spacers
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.letter.history.LetterHistoryActivity
import com.cymedor.android.features.letter.history.LetterHistoryDestinations
import com.cymedor.android.features.referral.viewmodels.ReferralStatusViewModel
import errors.Errors
import extras.CreationExtras
import foundation.Backgrounds
import graphics.Shapes
import helpers.NodeUpdates
import hilt.HiltViewModelFactories
import layout.Arrangement
import layout.ColumnMeasurePolicies
import layout.LayoutWeightElement
import layout.Paddings
import layout.RowMeasurePolicies
import material.Texts
import material.Typography
import material.TypographyLocals
import app.misc.LetterHistoryNavHostLambda
import navcontroller.Navigator
import navhost.NavHosts
import navstate.NavControllers
import node.ComposeUiNode
import preconditions.Preconditions
import referrals.ReferralsHost
import runtime.Composables
import app.ui7.Composer
import app.ui7.MutableState
import runtime.State
import app.peltedor.reelslist.Alignment
import app.peltedor.reelslist.ComposedModifiers
import app.peltedor.reelslist.Modifier
import updaters.NodeUpdater
import viewmodel.LocalViewModelStoreOwner
import viewmodel.ViewModels

/**
 * Composable content bodies, selected by [id]: the referral status screen (0),
 * the letter history host (1) and the letter total footer (any other id).
 */
class ContentLambda(
  val context: Any,
  val id: Int,
) : (Any?, Any?) -> Any? {
  /**
   * Returns Unit after composing, or null when branch 0 finds no ViewModelStoreOwner; a context or
   * argument of the wrong type makes the casts throw ClassCastException.
   */
  override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
    val empty = Composer.Empty
    return when (id) {
      0 -> {
        val fragment = context as ComposeFragment
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The second argument is false only when the low two bits of changed equal 2; for example,
        // changed = 6 gives 6 and 3 = 2, while 0, 1 and 3 give true.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The view model is resolved from the current LocalViewModelStoreOwner; without one, the
          // branch reports the error and returns null before composing anything.
          val owner = LocalViewModelStoreOwner.current(composer)
          if (owner == null) {
            Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return null
          }
          val factory = HiltViewModelFactories.create(owner, composer)
          // Owners that supply default creation extras pass them to the Hilt factory; all other
          // owners use CreationExtras.Empty.
          val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
          val viewModel = ViewModels.viewModel(ReferralStatusViewModel::class, owner, null, factory, extras, composer) as ReferralStatusViewModel
          val fragmentChanged = composer.changedInstance(fragment)
          var onNavigateBack = composer.rememberedValue()
          // The back action is rebuilt when the fragment instance changes, so it does not hold an
          // old fragment. It is also built on first composition, when rememberedValue returns
          // Composer.Empty.
          if (fragmentChanged || onNavigateBack === empty) {
            onNavigateBack = FragmentAction(fragment, 0)
            composer.updateRememberedValue(onNavigateBack)
          }
          val eventLogger = fragment.eventLogger
          val arguments = fragment.arguments
          // This follows the same rule as ComposeFragment: when the arguments bundle or the key is
          // missing, the back button shows.
          val showBackButton: Boolean = arguments?.getBoolean("show_back_button", true) ?: true
          ReferralsHost.ReferralsHostScreen(
              viewModel,
              onNavigateBack as () -> Unit,
              eventLogger,
              showBackButton,
              composer,
              512)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      1 -> {
        val activity = context as LetterHistoryActivity
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val navController = NavControllers.rememberNavController(arrayOf<Navigator>(), composer)
          val startDestination = LetterHistoryDestinations.Graph
          // Unlike ||, or evaluates both changedInstance calls on every pass, so both instances
          // are checked even when the first one has changed.
          val instancesChanged = composer.changedInstance(navController) or composer.changedInstance(activity)
          var builder = composer.rememberedValue()
          if (instancesChanged || builder === empty) {
            // The nav graph builder captures navController and activity, so it is rebuilt whenever
            // either of them changes.
            builder = LetterHistoryNavHostLambda(0, navController, activity)
            composer.updateRememberedValue(builder)
          }
          NavHosts.LetterHistoryNavHost(
              navController,
              startDestination,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              builder as (Any?) -> Unit,
              composer,
              0,
              2044)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      else -> {
        // Reading this state's value during composition ties the body to it, so a change re-runs
        // the footer and updates whether Send Letter is enabled.
        val enabled: State<*> = context as MutableState<*>
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val color = CymedorColor.BackgroundPrimary.getColor(composer, 6)
          val shape = Shapes.Rectangle
          val modifier = Modifier.Companion
          val background = Backgrounds.background(modifier, color, shape)
          val spacing = 16f
          // The same 16 value is used both for the padding around the background and for the
          // vertical gap between the column's children.
          val padded = Paddings.padding(background, spacing)

          // Column node
          val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.CenterHorizontally, composer, 54)
          val columnKeyHash = composer.currentCompositeKeyHashCode.hashCode()
          val columnLocals = composer.currentCompositionLocalMap
          val columnModifier = ComposedModifiers.materialize(padded, composer)
          val constructor = ComposeUiNode.Constructor
          // A node needs an applier, so invalidApplier is called before any node is started if
          // there is none.
          if (composer.applier == null) {
            Composables.invalidApplier()
          }
          composer.startReusableNode()
          // A new node is created while the composer is inserting; on later passes the existing
          // node is reused through useNode.
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          // The updaters act on the node just started, in this order: measure policy, composition
          // locals, key hash, initialization, then modifier.
          val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
          NodeUpdater.update(setMeasurePolicy, columnPolicy, composer)
          val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
          NodeUpdater.update(setCompositionLocals, columnLocals, composer)
          val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
          NodeUpdater.updateKeyHash(composer, columnKeyHash, setCompositeKeyHash)
          val nodeInit = ComposeUiNode.NodeInit
          NodeUpdater.initialize(composer, nodeInit)
          val setModifier = ComposeUiNode.SetModifier
          NodeUpdater.update(setModifier, columnModifier, composer)

          // Row node
          val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
          val rowKeyHash = composer.currentCompositeKeyHashCode.hashCode()
          val rowLocals = composer.currentCompositionLocalMap
          val rowModifier = ComposedModifiers.materialize(modifier, composer)
          if (composer.applier == null) {
            Composables.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          NodeUpdater.update(setMeasurePolicy, rowPolicy, composer)
          NodeUpdater.update(setCompositionLocals, rowLocals, composer)
          // For the row, the key hash update and the initialization happen in one call, in the
          // same order as for the column.
          NodeUpdates.updateKeyHashAndInitialize(rowKeyHash, composer, setCompositeKeyHash, composer, nodeInit)
          NodeUpdater.update(setModifier, rowModifier, composer)
          val typography = TypographyLocals.LocalTypography
          Texts.Text("Total", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              (composer.consume(typography) as Typography).textStyle, composer, 6, 0, 131070)
          if (!(1.0f > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero")
          }
          // A weight of 1 with fill set to true makes the spacer take the row's free width, which
          // pushes the amount text to the row's end.
          Spacers.Spacer(LayoutWeightElement(1.0f, true), composer)
          Texts.Text("$52.00", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              (composer.consume(typography) as Typography).textStyle, composer, 6, 0, 131070)
          // Closing the row here makes the button below the column's second child; the last
          // endNode closes the column.
          composer.endNode()

          val isEnabled = enabled.value as Boolean
          val buttonModifier = Sizes.fillMaxWidth(modifier, 1.0f)
          var onClick = composer.rememberedValue()
          // The click action captures nothing, so it is created once, when nothing is remembered
          // yet, and then reused on every recomposition.
          if (onClick === empty) {
            onClick = ButtonAction(1)
            composer.updateRememberedValue(onClick)
          }
          ButtonComponents.showPrimaryButton("Send Letter", onClick as () -> Unit, isEnabled, buttonModifier, composer, 3126, 0)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
    }
  }
}

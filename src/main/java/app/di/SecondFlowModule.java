package app.di;

import modules.NavigationModule;

/**
 * The second flow's own navigation: a Router and NavigatorHolder of its own, so back inside it
 * stays in it.
 */
public final class SecondFlowModule extends NavigationModule {
}

/*
 * Kotlin function that, given a Toothpick Module, binds SecondFlowArgs to the parcelable stored
 * under DEFAULT_FRAGMENT_ARGUMENT in the fragment's arguments.
 */
package app.game.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.navigation.SecondFlowArgs;

import toothpick.config.Binding;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeBound;
import toothpick.ktp.binding.CanBeNamed;

public final class SecondFlowModuleInit extends Lambda implements Function1 {
    public final Fragment fragment;

    public Object invoke(Object o) {
        Module module = (Module) o;

        Fragment fr = this.fragment;

        Binding.CanBeNamed named = module.bind(SecondFlowArgs.class);
        CanBeBound binding = new CanBeNamed(named);
        Bundle arguments = fr.getArguments();
        // Missing arguments and a missing key both yield null, and either one throws
        // IllegalStateException while the module is being built, so the fragment must be created
        // with that argument set.
        Parcelable argument = arguments != null ? arguments.getParcelable("DEFAULT_FRAGMENT_ARGUMENT") : null;
        if (argument == null) {
            throw new IllegalStateException("Required value was null.".toString());
        } else {
            binding.toInstance(argument);
            return Unit.INSTANCE;
        }
    }

    public SecondFlowModuleInit(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

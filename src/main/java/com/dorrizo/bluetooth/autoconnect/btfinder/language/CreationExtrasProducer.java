/*
 * Chooses the CreationExtras used when the view model is created. An explicit extras producer wins
 * if it returns non-null. Otherwise the lazily resolved store owner supplies its default extras,
 * or the empty extras are used when the owner does not expose a default factory. LanguageScreen
 * passes null as the producer, so in that screen the owner path is the one taken.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.language;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {

    final Function0 extrasProducer;

    final Lazy ownerDelegate;

    public CreationExtrasProducer(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        CreationExtras defaultViewModelCreationExtras;
        Function0 producer = this.extrasProducer;
        if (producer != null) {
            // A producer that returns null falls through to the owner path instead of being
            // returned.
            defaultViewModelCreationExtras = (CreationExtras) producer.invoke();
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras;
            }
        }
        // Reading the lazy resolves the owner on the first call; later calls reuse that same
        // owner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }

}

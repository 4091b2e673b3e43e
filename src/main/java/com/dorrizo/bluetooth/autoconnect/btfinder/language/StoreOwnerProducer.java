/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. In LanguageScreen it
 * feeds the shared owner lazy, so the fragment becomes the owner.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.language;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProducer extends Lambda implements Function0 {

    final Function0 ownerProducer;

    public StoreOwnerProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }

}

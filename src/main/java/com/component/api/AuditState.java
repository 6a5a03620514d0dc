package com.component.api;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The audit (store review) state. auditLiveData holds the LiveData that tells whether the app is
 * under review: it has no value until the state is known.
 */
public final class AuditState {
    public static final Lazy<MutableLiveData<Boolean>> auditLiveData = LazyKt.lazy(MutableLiveData::new);

    private AuditState() {
    }
}

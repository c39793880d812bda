/*
 * Forwards a named callback with its arguments to the owning AdQualityCore three times, in order:
 * once directly through dispatchInvoke, then twice through dispatchAdCallback with CoreInvokeTask
 * objects that differ only in their flag.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class CallbackInvoker implements CallContext {
    public final AdQualityCore owner;

    public CallbackInvoker(AdQualityCore core) {
        this.owner = core;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.CallContext
    public final void invoke(String methodName, List<Object> arguments) {
        AdQualityCore adQualityCore = this.owner;
        AdQualityCore.dispatchInvoke(adQualityCore, methodName, true, false, arguments);
        // The two dispatchAdCallback payloads share the layout core, task, flag; the first uses
        // false, the second true, and each passes the current time truncated to int.
        Object[] objArr = new Object[3];
        objArr[0] = adQualityCore;
        objArr[1] = new CoreInvokeTask(this, methodName, false, arguments);
        objArr[2] = Boolean.FALSE;
        AdQualityCore.dispatchAdCallback(objArr, -1362962180, 1362962185, (int) System.currentTimeMillis());
        Object[] objArr2 = new Object[3];
        objArr2[0] = adQualityCore;
        objArr2[1] = new CoreInvokeTask(this, methodName, true, arguments);
        objArr2[2] = Boolean.TRUE;
        AdQualityCore.dispatchAdCallback(objArr2, -1362962180, 1362962185, (int) System.currentTimeMillis());
    }
}

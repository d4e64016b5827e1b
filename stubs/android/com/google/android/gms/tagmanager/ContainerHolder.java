// Stand-in for Google Tag Manager (ContainerHolder): the outcome of loading a container.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class ContainerHolder implements Result {

    private final String containerId;
    private final Status status;

    ContainerHolder(String containerId, Status status) {
        this.containerId = containerId;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}

// Stand-in for the MSA OAID SDK, miit_mdid 1.0.10 (com.bun.supplier.IdSupplier): the device's advertising ids.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}

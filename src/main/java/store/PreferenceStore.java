/*
 * Contract for a store that exposes an update stream and applies updates through a transform.
 */
package store;

import async.Completion;

import flow.DataStream;

import functions.BinaryFunction;

public interface PreferenceStore {
    DataStream getUpdates();

    Object updateData(BinaryFunction transform, Completion completion);
}

package client;

import android.os.Binder;
import android.os.Parcel;

import tasks.TaskSource;

// The service's callback: completes the source's task with the status that the call's data starts with.
public class ResultBinder extends Binder {
    public final TaskSource source;
    public final int kind;

    public ResultBinder(TaskSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Reads only the leading int; code and flags are ignored, and every call sets the result
        // again.
        this.source.task.setResult(data.readInt());
        return true;
    }
}

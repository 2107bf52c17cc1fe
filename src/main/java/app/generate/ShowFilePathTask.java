/*
 * Passes the path of a captured File to GenerateActivity.showGeneratedImage. g creates a fresh
 * instance through l, which keeps both the activity and the file, and runs n on it with Unit.
 */
package app.generate;

import com.developer.aiartgenerator.activities.GenerateActivity;

import java.io.File;

public final class ShowFilePathTask extends K5.h_2 implements Q5.p_2 {

    public final File file;
    public final GenerateActivity activity;

    public ShowFilePathTask(GenerateActivity generateActivity, File file, I5.d_2 continuation) {
        super(2, continuation);
        this.activity = generateActivity;
        this.file = file;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Z5.v_2 coroutineScope = (Z5.v_2) obj;
        ShowFilePathTask create = (ShowFilePathTask) l((I5.d_2) obj2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        create.n(unit);
        return unit;
    }

    @Override
    public final I5.d_2 l(I5.d_2 continuation, Object object) {
        return new ShowFilePathTask(this.activity, this.file, continuation);
    }

    @Override
    public final Object n(Object obj) {
        F3.b_2.G(obj);
        // File.getPath returns the path exactly as the File was built. It is absolute only if the
        // File was created from an absolute path.
        String fileAbsolutePath = this.file.getPath();
        GenerateActivity.showGeneratedImage(this.activity, fileAbsolutePath);
        return kotlin.Unit.INSTANCE;
    }
}

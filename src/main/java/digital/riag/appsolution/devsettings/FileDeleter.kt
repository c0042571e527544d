package digital.riag.appsolution.devsettings

import java.io.File

object FileDeleter {
    /**
     * A null file yields true. For a directory, only the plain files beneath it are deleted and
     * the directories themselves remain; a listing that returns null counts as empty.
     */
    fun deleteRecursively(file: File?): Boolean {
        var result = true

        if (file != null) {
            if (file.isDirectory) {
                val files = file.list() ?: emptyArray()
                for (child in files) {
                    // The recursive call comes before && so every remaining child is still tried
                    // after a failure, and && result keeps any earlier false.
                    result = deleteRecursively(File(file, child)) && result
                }
            } else {
                result = file.delete()
            }
        }

        return result
    }

}

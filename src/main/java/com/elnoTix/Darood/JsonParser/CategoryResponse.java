/*
 * Gson target for the categories JSON: the object under the key "cetagories" is read into one
 * CategoryModel, exposed through getResults and setResults.
 */
package com.elnoTix.Darood.JsonParser;

import com.google.gson.annotations.SerializedName;
import com.elnoTix.Darood.model.CategoryModel;

public class CategoryResponse {
    @SerializedName("cetagories")
    private CategoryModel results;

    public CategoryResponse(CategoryModel results) {
        this.results = results;
    }

    public CategoryModel getResults() {
        return results;
    }

    public void setResults(CategoryModel results) {
        this.results = results;
    }
}

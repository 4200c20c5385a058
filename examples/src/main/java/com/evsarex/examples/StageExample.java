package com.evsarex.examples;

import com.evsarex.pipeline.api.ConfigDef;
import com.evsarex.pipeline.api.Record;
import com.evsarex.pipeline.api.Stage;
import com.evsarex.pipeline.api.Target;
import com.evsarex.pipeline.api.credential.CredentialValue;
import com.evsarex.pipeline.stage.destination.gpss.GPSSDTarget;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Does a pipeline engine's part for the GPSS stage: configures a GPSSDTarget from a JSON file whose
 * keys are its configuration fields (those left out take their ConfigDef default), initializes
 * it, writes the records of a JSON lines file as one batch, destroys it, and prints the config
 * issues, the error records and how many records were written.
 *
 * Usage: StageExample config.json records.jsonl, a line of the records file being an object
 * {"fields": {...}, "header": {"sdc.operation.type": "3"}} whose header may be left out.
 */
public class StageExample {

    public static class Line {
        public Map<String, Object> fields = Map.of();
        public Map<String, String> header = Map.of();
    }

    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        Map<String, Object> config = mapper.readValue(new File(args[0]), new TypeReference<Map<String, Object>>() { });
        GPSSDTarget stage = new GPSSDTarget();
        for (java.lang.reflect.Field field : GPSSDTarget.class.getFields()) {
            ConfigDef def = field.getAnnotation(ConfigDef.class);
            if (def == null) {
                continue;
            }
            Object value = config.containsKey(field.getName()) ? config.get(field.getName())
                    : def.defaultValue().isEmpty() ? null : def.defaultValue();
            if (value != null) {
                field.set(stage, def.type() == ConfigDef.Type.CREDENTIAL
                        ? (CredentialValue) () -> String.valueOf(value)
                        : mapper.convertValue(value, mapper.constructType(field.getGenericType())));
            }
        }

        List<Record> records = new ArrayList<>();
        for (String text : Files.readAllLines(Paths.get(args[1]))) {
            if (!text.isBlank()) {
                Line line = mapper.readValue(text, Line.class);
                Record record = new Record(line.fields);
                line.header.forEach(record.getHeader()::setAttribute);
                records.add(record);
            }
        }

        Target.Context context = new Target.Context(1);
        List<Stage.ConfigIssue> issues = stage.init(context);
        issues.forEach(issue -> System.out.println("config issue: " + issue));
        if (issues.isEmpty()) {
            stage.write(records::iterator);
        }
        stage.destroy();

        for (Record record : context.getErrorRecords()) {
            System.out.println("error record " + record.get("/").getValue() + ": "
                    + record.getHeader().getAttribute("errorCode") + " " + record.getHeader().getAttribute("errorMessage"));
        }
        int written = issues.isEmpty() ? records.size() - context.getErrorRecords().size() : 0;
        System.out.println("wrote " + written + " of " + records.size() + " records");
    }
}

/*
 * Converts survey question responses into survey question entities, building each question's
 * option list from the DTO's nested list. questions loops over question, which hands the nested
 * list to the option list helper; that helper in turn calls the per-option converter. Questions
 * and options are therefore read from the same DTO type, and a null input at any level yields
 * null.
 */
package com.zenmefen.edergi.data.mapper;

import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion;
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestionOption;
import com.zenmefen.edergi.data.model.response.survey.SurveyQuestionDTO;

import java.util.ArrayList;
import java.util.List;

public class SurveyMapperImpl implements SurveyMapper {

    /**
     * The options list is read first but passed sixth to the constructor, after answeredOptionId.
     * The constructor is positional, so this order must follow its parameter list.
     */
    @Override
    public SurveyQuestion question(SurveyQuestionDTO source) {
        if ( source == null ) {
            return null;
        }

        List<SurveyQuestionOption> options = null;
        String id = null;
        String text = null;
        String image = null;
        String color = null;
        String answeredOptionId = null;
        Boolean skipped = null;

        options = surveyQuestionDTOListToSurveyQuestionOptionList( source.getSurveyQuestionOptions() ) ;
        id = source.getId();
        text = source.getText();
        image = source.getImage();
        color = source.getColor();
        answeredOptionId = source.getAnsweredOptionId();
        skipped = source.getSkipped();

        SurveyQuestion surveyQuestion = new SurveyQuestion( id, text, image, color, answeredOptionId, options, skipped );

        return surveyQuestion;
    }

    @Override
    public List<SurveyQuestion> questions(List<SurveyQuestionDTO> source) {
        if ( source == null ) {
            return null;
        }

        List<SurveyQuestion> list = new ArrayList<SurveyQuestion>( source.size() );
        for ( SurveyQuestionDTO surveyQuestionDTO : source ) {
            list.add( question( surveyQuestionDTO ) );
        }

        return list;
    }

    /**
     * Each nested element is another SurveyQuestionDTO, of which only id and text are used. A null
     * element stays a null entry, and a null list gives the question a null options list.
     */
    public List<SurveyQuestionOption> surveyQuestionDTOListToSurveyQuestionOptionList(List<SurveyQuestionDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<SurveyQuestionOption> list1 = new ArrayList<SurveyQuestionOption>( list.size() );
        for ( SurveyQuestionDTO surveyQuestionDTO : list ) {
            list1.add( surveyQuestionDTOToSurveyQuestionOption( surveyQuestionDTO ) );
        }

        return list1;
    }

    public SurveyQuestionOption surveyQuestionDTOToSurveyQuestionOption(SurveyQuestionDTO surveyQuestionDTO) {
        if ( surveyQuestionDTO == null ) {
            return null;
        }

        String id = null;
        String text = null;

        id = surveyQuestionDTO.getId();
        text = surveyQuestionDTO.getText();

        // Every option is built with a null active flag. No value for it is read from the DTO.
        Boolean active = null;

        SurveyQuestionOption surveyQuestionOption = new SurveyQuestionOption( id, text, active );

        return surveyQuestionOption;
    }
}
